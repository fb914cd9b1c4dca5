/*
 * Lets the user enter and confirm a new password, sends it to the server for the phone number held
 * by PhoneVerifyFragment, and then logs in with that password. A submit click runs
 * validateAndSubmit, which posts the request only after all checks pass. PasswordChangeCallback
 * turns the HTTP reply into message 200 or 400 on resultHandler. PasswordChangeHandler then shows
 * toasts, starts the login and reports its result through the same handler. The progressDialog
 * field is shared with that handler, which dismisses whichever dialog is current.
 */
package com.cytero.sh.devicelist;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.http.AsyncHttpHelp;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class ChangePasswordFragment extends BaseToastFragment implements OnClickListener{
	private ActionCallback actionCallback;
	private TextView submitButton;
	EditText newPasswordInput;
	private EditText confirmInput;
	public boolean submitting = false;
	/**
	 * Holds the request dialog and later the login dialog; PasswordChangeHandler reads this field
	 * to dismiss the one that is showing.
	 */
	ProgressDialog progressDialog;
	/**
	 * The same watcher instance is attached to both password inputs.
	 */
	TextWatcher textWatcher = new PasswordTextWatcher(this);
	/**
	 * Receives both the update result from PasswordChangeCallback (200/400) and the login result
	 * from CyteroHttpUtils.login.
	 */
	Handler resultHandler = new PasswordChangeHandler(this);
	
	/**
	 * The checks run in this order and stop at the first failure with a toast: new password empty,
	 * confirm empty, new password shorter than 6 characters, then mismatch. For example, "abc12"
	 * with a matching confirm fails on length. These checks use the raw text, so spaces count
	 * toward the length, while the button state uses trimmed text.
	 */
	public void validateAndSubmit(){
		String newPassString = newPasswordInput.getText().toString();
		String confirmPassString = confirmInput.getText().toString();
		if (TextUtils.isEmpty(newPassString)) {
			showToast(R.string.login_hint_new_password);
			return;
		}
		if (TextUtils.isEmpty(confirmPassString)) {
			showToast(R.string.login_hint_new_confirm);
			return;
		}
		if (newPassString.length() < 6) {
			showToast(R.string.password_too_short);
			return;
		}
		if (!newPassString.equals(confirmPassString)) {
			showToast(R.string.password_not_equal);
			return;
		}
		submitPassword();
	}
	public void submitPassword() {
		// The dialog is shown before the request starts; PasswordChangeHandler dismisses it when a
		// reply arrives.
		progressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.progress_dialog_smsing));
		HashMap<String, String> params = new HashMap<>();
		// The phone number is read from a static field on PhoneVerifyFragment, so it is whatever
		// that field holds when submit is pressed.
		params.put("userPhone", PhoneVerifyFragment.savedPhone); 
		params.put("newPass", newPasswordInput.getText().toString());
		RequestParams requestParams;
		try {
			requestParams = AsyncHttpHelp.buildRequestParams(params,
					"jiuwu.user.cytero.setpw.update", null);
		} catch (UnsupportedEncodingException | FileNotFoundException e) {
			// If building the request params throws, an empty RequestParams is posted instead.
			requestParams = new RequestParams();
		}
		// The reply goes to PasswordChangeCallback, which passes it through resultHandler so the
		// UI work runs on the handler's thread.
		AsyncHttpHelp.post(false, ServerConfig.secureApiUrl, requestParams, new PasswordChangeCallback(this));
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.change_password, container, false);
		submitButton = (TextView) contentView.findViewById(R.id.cytero_sh_login_register_next_text);
		newPasswordInput = (EditText) contentView.findViewById(R.id.cytero_sh_login_fragment_new_password);
		confirmInput = (EditText) contentView.findViewById(R.id.cytero_sh_login_fragment_confirm_password);
		newPasswordInput.addTextChangedListener(textWatcher);
		confirmInput.addTextChangedListener(textWatcher);
		submitButton.setOnClickListener(this);
		// Sets the initial state, so an empty form starts with the button disabled.
		updateSubmitButtonState();
		return contentView;
	}
	protected void updateSubmitButtonState() {
		// Trimmed text is checked, so whitespace-only input keeps the button disabled.
		if (TextUtils.isEmpty(newPasswordInput.getText().toString().trim()) || TextUtils.isEmpty(confirmInput.getText().toString().trim())) {
			submitButton.setEnabled(false);
		} else {
			submitButton.setEnabled(true);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	public void setCallback(ActionCallback callback) {
		actionCallback = callback;
	}
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
	}

	@Override
	public void onClick(View v) {
		// Only the submit button is handled; clicks from any other view are ignored.
		switch (v.getId()) {
		case R.id.cytero_sh_login_register_next_text:
			validateAndSubmit();
			break;
		default:
			break;
		}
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
