/*
 * Lets the user enter or clear a PPPoE account and password, and returns them to the calling
 * activity as a result. onCreate prefills both fields from the pppoeid and pppoepwd extras.
 * updateConfirmEnabled enables confirm only when both fields hold non-blank text. Confirm returns
 * clearpppoe false with both values, and the clear button returns clearpppoe true with no values;
 * both then finish. A logout listener added in onCreate closes the screen and is removed in
 * onDestroy.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;

public class RouterSetPPPOEActivity extends BaseActivity implements View.OnClickListener{
	
	private Context context;
	private Button confirmButton;
	private TextView clearButton;
	CheckBox showPasswordCheckBox;

	private EditText accountInput;
	EditText passwordInput;
	
	private String pppoeId = "";
	private String pppoePwd = "";
	
	/**
	 * A single watcher instance is attached to both the account field and the password field.
	 */
	TextWatcher textWatcher = new RouterSetPPPOETextWatcher(this);
	
	/**
	 * Only reached from submit with two non-empty strings, so the appended empty string never
	 * meets a null here.
	 */
	private void returnPppoe(String id, String pwd) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("clearpppoe", false);
		bundle.putString("pppoeid", id+"");
		bundle.putString("pppoepwd", pwd+"");
		Intent intent = new Intent();
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);
		finish();
	}
	
	private Session.OnLoginToLogOutListener logoutListener;

	private void listenLogout() {
		logoutListener = new RouterSetPPPOELogoutListener(this);
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	private void initViews() {
		confirmButton = (Button) findViewById(R.id.btnSure);
		confirmButton.setOnClickListener(this);
		
		clearButton = (TextView) findViewById(R.id.tvPppoeClear);
		clearButton.setOnClickListener(this);
		
		showPasswordCheckBox = (CheckBox) findViewById(R.id.showPwd);
		
		accountInput = (EditText) findViewById(R.id.etPppoeAccount);
		passwordInput = (EditText) findViewById(R.id.etPppoePassword);
		
		showPasswordCheckBox.setChecked(false);
		showPasswordCheckBox
				.setOnCheckedChangeListener(new RouterSetPPPOECheckedListener(this));

		accountInput.addTextChangedListener(textWatcher);
		passwordInput.addTextChangedListener(textWatcher);
	}
	
	private void fillFields() {
		if (!TextUtils.isEmpty(pppoeId)) {
			accountInput.setText(pppoeId);
			// Puts the cursor at the end of the text but never past 32; for a 40-character account
			// it lands at 32.
			accountInput.setSelection(accountInput.getText().toString().length() <= 32 ? accountInput.getText().toString().length() : 32);
		}
		
		if (!TextUtils.isEmpty(pppoePwd)) {
			passwordInput.setText(pppoePwd);
			passwordInput.setSelection(passwordInput.getText().toString().length() <= 32 ? passwordInput.getText().toString().length() : 32);
		}
		
		// Runs once after prefilling, so the button matches the prefilled values; for example, it
		// stays disabled when either extra was missing.
		updateConfirmEnabled();
	}
	
	private void submit() {
		
		String id = accountInput.getText().toString();
		String pwd = passwordInput.getText().toString();
		
		// These checks use the untrimmed text, whereas updateConfirmEnabled trims, so a
		// whitespace-only field already keeps confirm disabled.
		if (TextUtils.isEmpty(id)) {
			toast(R.string.pppoe_account_null);
			return;
		}
		
		if (TextUtils.isEmpty(pwd)) {
			toast(R.string.pppoe_password_null);
			return;
		}
		
		returnPppoe(id, pwd);
	}
	
	/**
	 * RouterSetSSIDActivity reads clearpppoe true as "drop both stored PPPoE values"; this result
	 * carries no account or password.
	 */
	private void clearAndReturn() {
		
		Bundle bundle = new Bundle();
		bundle.putBoolean("clearpppoe", true);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);
		finish();
	}
	
	protected void updateConfirmEnabled() {
		if (TextUtils.isEmpty(accountInput.getText().toString().trim())
				|| TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
			confirmButton.setEnabled(false);
		} else {
			confirmButton.setEnabled(true);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.router_set_pppoe);
		context = this;
		
		// Either extra may be absent, and so null; fillFields copes with that through
		// TextUtils.isEmpty.
		pppoeId = getIntent().getStringExtra("pppoeid");
		pppoePwd = getIntent().getStringExtra("pppoepwd");
		
		listenLogout();
		// initViews must come before fillFields, which writes into the inputs that initViews looks
		// up.
		initViews();
		fillFields();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnSure:
			submit();
			break;
		case R.id.tvPppoeClear:
			clearAndReturn();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made by listenLogout during onCreate.
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}
}
