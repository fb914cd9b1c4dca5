/*
 * Collects a phone number with an area code plus a verification code, validates the number per
 * area, and posts two kinds of request. One asks the server to send a code (verifyType 0 from the
 * get-code button, 1 from resendCode); the other checks the entered code. Replies come through
 * SendCodeCallback and VerifyCodeCallback as messages to CountdownHandler. That handler runs the
 * 60-second countdown that keeps the get-code and voice buttons disabled, and on success calls
 * actionCallback.onVerified. The verify button is enabled only while both inputs hold non-blank
 * text.
 */
package com.cytero.sh.devicelist;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.DialogFragmentProvider;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Timer;

public class PhoneVerifyFragment extends BaseToastFragment implements View.OnClickListener {
	
	/**
	 * Set by the host through setCallback. onVerified is called without a null check, so the
	 * callback must be set before a verification reply arrives.
	 */
	ActionCallback actionCallback;
	
	/**
	 * Sent as areaNo and selects the phone pattern. Within this class only selectAreaCode changes
	 * it.
	 */
	public String areaCode = "+86";
	
	/**
	 * Static, so the number outlives this fragment; it is written when verification succeeds.
	 */
	public static String savedPhone = "";
	
	public static String savedCode = "";
	
	EditText phoneInput;
	
	TextView getCodeButton;
	
	TextView voiceButton;
	
	private EditText codeInput;
	
	private TextView verifyButton;
	
	/**
	 * Seconds left. CountdownTask lowers it, and CountdownHandler puts it back to 60 when the
	 * count ends or sending fails.
	 */
	int countdownSeconds = 60;
	
	/**
	 * Null until a send succeeds. startCountdown clears it before each request.
	 */
	Timer countdownTimer;
	
	/**
	 * Built with no looper argument, so it uses the looper of the thread that creates the
	 * fragment.
	 */
	Handler handler = new CountdownHandler(this);
	
	private String[] areaNames;
	
	private TextView areaView;
	
	private AppDialogFragment voiceCodeDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_phone_verify, container, false);
		
		this.areaView = (TextView) view.findViewById(R.id.area_code);
		this.verifyButton = (TextView) view.findViewById(R.id.verify_code_button);
		this.areaView.setOnClickListener(this);
		
		this.phoneInput = (EditText) view.findViewById(R.id.phone_number_input);
		this.codeInput = (EditText) view.findViewById(R.id.phone_code_input);
		this.verifyButton.setOnClickListener(this);
		
		this.phoneInput.addTextChangedListener(this.inputWatcher);
		this.codeInput.addTextChangedListener(this.inputWatcher);
		
		this.getCodeButton = (TextView) view.findViewById(R.id.get_verify_code_button);
		this.getCodeButton.setOnClickListener(this);
		
		// Built on each view creation. requestVoiceCode shows it only after the number passes its
		// checks.
		voiceCodeDialog = (AppDialogFragment) new DialogFragmentProvider()
		.setRequestCode(257)
		.setCancelable(true)
		.setTitleResId(R.string.get_vioce_title)
		.setPositiveButtonResId(R.string.dialog_btn_confirm)
		.setNegativeButtonResId(R.string.dialog_btn_cancel)
		.setMessageResId(R.string.get_vioce_msg)
		.create();
		
		voiceButton = (TextView) view.findViewById(R.id.vioce_get_verify_code_button);
		voiceButton.setOnClickListener(this);
			

		// Sets the verify button's state for the inputs' current text before any change arrives.
		this.updateButtonState();
		
		return view;
	}
	
	TextWatcher inputWatcher= new TextWatcher() {
	
		public void afterTextChanged(Editable s) {
			
		}
	
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
		}
	
		// Re-checks on every change to either input.
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			updateButtonState();
		}
	};

	
	protected void updateButtonState() {
		// Trimmed, so input made only of spaces keeps the button disabled.
		String phoneInputStr = this.phoneInput.getText().toString().trim();
		String codeInputStr = this.codeInput.getText().toString().trim();
		
		if (TextUtils.isEmpty(phoneInputStr) || TextUtils.isEmpty(codeInputStr)) {
			this.verifyButton.setEnabled(false);
		}else {
			this.verifyButton.setEnabled(true);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
	}
	
	public void setCallback(ActionCallback callback) {
		this.actionCallback = callback;
	}
	
	/**
	 * Index 0 selects +86 and 1 selects +852; other indexes change nothing. areaNames is loaded in
	 * onActivityCreated, so this must be called after that.
	 */
	public void selectAreaCode(int index) {
		switch(index) {
		case 0:
			areaView.setText(areaNames[0]);
			areaCode = "+86";
			break;
		case 1:
			areaView.setText(areaNames[1]);
			areaCode = "+852";
			break;
		}
	}
	
	/**
	 * Disables both buttons so another tap can't send while the request is pending. The timer is
	 * nulled so that a failure reply skips cancelling it.
	 */
	public void startCountdown(String type) {
		this.getCodeButton.setEnabled(false);
		this.voiceButton.setEnabled(false);
		this.countdownTimer = null;
		this.requestVerifyCode(type);
	}
	
	/**
	 * The request's type is always "2", and equipmentId comes from the app's MAC address. If
	 * building the parameters throws, an empty parameter set is posted instead.
	 */
	public void requestVerifyCode(String type) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userPhone",phoneInput.getText().toString());
		params.put("type", "2");
		params.put("areaNo", this.areaCode);
		params.put("verifyType", type);
		params.put("equipmentId", MainApp.getInstance().getMacAddress());
		
		RequestParams requestParams = null;
		try {
			requestParams = AsyncHttpHelp.buildRequestParams(params, "jiuwu.user.cytero.usercode.find", null);
		} catch (UnsupportedEncodingException | FileNotFoundException e) {
			requestParams = new RequestParams();
		}
		AsyncHttpHelp.post(false, ServerConfig.apiUrl ,requestParams, new SendCodeCallback(this));		
	}
	
	/**
	 * Asks for a code with verifyType 1, along the same path as the get-code button's 0.
	 */
	public void resendCode() {
		startCountdown("1");
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Needs the fragment's resources, so the names are loaded here rather than at field
		// initialisation.
		this.areaNames = getResources().getStringArray(R.array.phone_verify_area);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		
			case R.id.get_verify_code_button :
				String phoneInputStr = this.phoneInput.getText().toString();
				if (TextUtils.isEmpty(phoneInputStr)) {
					showToast(R.string.phone_number_is_null);
					return;
				}
				//中国
				if("+86".equals(areaCode) && !phoneInputStr.matches("1\\d{10}$")) {
					showToast(R.string.phone_number_is_not_valid);
					return;
				}
				//韩国
				if("+82".equals(areaCode) && !phoneInputStr.matches("01\\d{9}$")) {
					showToast(R.string.phone_number_is_not_valid);
					return;
				}
				//香港
				if("+852".equals(areaCode) && !phoneInputStr.matches("\\d{8,9}$")) {
					showToast(R.string.phone_number_is_not_valid);
					return;
				}
				// An area code other than these three passes with any non-empty number.
				this.startCountdown("0");
				break;
				
			case R.id.verify_code_button :
				validateForm();
				break;
				
			case R.id.area_code :
				if (this.actionCallback != null) {
					this.actionCallback.onAreaSelected();
				}
				break;
			case R.id.vioce_get_verify_code_button :
				requestVoiceCode();
				break;
		}
	}

	private void requestVoiceCode() {
		String phoneInputStr = this.phoneInput.getText().toString();
		if (TextUtils.isEmpty(phoneInputStr)) {
			showToast(R.string.phone_number_is_null);
			return;
		}
		// voice codes are only offered for +86 numbers
		if(!"+86".equals(areaCode)) {
			showToast(R.string.guonei_phone);
			return;
		}
		//中国
		if("+86".equals(areaCode) && !phoneInputStr.matches("1\\d{10}$")) {
			showToast(R.string.phone_number_is_not_valid);
			return;
		}
		
		// Nothing is sent here; the dialog only asks for confirmation.
		voiceCodeDialog.show(getFragmentManager(), "show_vioce");
	}

	private void validateForm() {
		String phoneInputStr = this.phoneInput.getText().toString();
		String codeInputStr = this.codeInput.getText().toString();
				
		if (TextUtils.isEmpty(phoneInputStr)) {
			showToast(R.string.phone_number_is_null);
			return;
		}
		// Same checks as the get-code button, after first requiring a non-empty code.
		if (TextUtils.isEmpty(codeInputStr)) {
			showToast(R.string.phone_code_is_null);
			return;
		}
		//中国
		if("+86".equals(areaCode) && !phoneInputStr.matches("1\\d{10}$")) {
			showToast(R.string.phone_number_is_not_valid);
			return;
		}
		//韩国
		if("+82".equals(areaCode) && !phoneInputStr.matches("01\\d{9}$")) {
			showToast(R.string.phone_number_is_not_valid);
			return;
		}
		
		//香港
		if("+852".equals(areaCode) && !phoneInputStr.matches("\\d{8,9}$")) {
			showToast(R.string.phone_number_is_not_valid);
			return;
		}
			
		submitVerify();
	}

	/**
	 * Sends the number and code for checking. Unlike the send request, it carries no areaNo.
	 */
	public void submitVerify() {			
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userPhone",phoneInput.getText().toString());
		params.put("type", "2");
		params.put("code", codeInput.getText().toString());
		
		RequestParams requestParams = null;
		try {
			requestParams = AsyncHttpHelp.buildRequestParams(params, "jiuwu.user.cytero.verify", null);
		} catch (UnsupportedEncodingException | FileNotFoundException e) {
			requestParams = new RequestParams();
		}
		AsyncHttpHelp.post(false, ServerConfig.apiUrl ,requestParams, new VerifyCodeCallback(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
