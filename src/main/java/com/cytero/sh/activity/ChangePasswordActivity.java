/*
 * Lets a logged-in user submit a new password. Both fields share one watcher, which enables the
 * submit button only while both are non-blank. submitPassword checks the session and the input,
 * shows a progress dialog and sends both field values to CyteroHttpUtils.resetPassword with
 * resultHandler. A session listener is registered in initViews and removed in onDestroy.
 */
package com.cytero.sh.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.CyteroHttpUtils;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

	private TextView submitButton;
	private EditText passwordField;
	EditText confirmField;
    Session session;
    /**
     * Registered in initViews and removed in onDestroy.
     */
    PasswordSessionListener sessionListener = new PasswordSessionListener(this);

	/**
	 * Shared by both fields. Emptying either field disables the button at once; otherwise
	 * updateSubmitState checks both.
	 */
	TextWatcher inputWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int startBytes, int beforeBytes, int countBytes) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int startBytes, int countBytes, int afterBytes) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			int length = s.length();
            if(length > 0){
                updateSubmitState();
            }else{
                submitButton.setEnabled(false);
            }
		}
	};

	private ProgressDialog progressDialog;

	/**
	 * Replaces the stored reference without dismissing any earlier dialog.
	 */
	final void showProgress(int res) {
		progressDialog = ProgressDialog.show(this, null, getResources().getString(res));
	}

	final void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * Passed to resetPassword, so it receives the request's result.
	 */
	Handler resultHandler = new PasswordChangeHandler(this);

	/**
	 * Stops at the first failure and shows one toast. Only the second field must have at least 6
	 * characters, so "abcdefg" and "abc" give reset_pass_tips.
	 */
	private boolean validateInput() {
        boolean validate = true;
        if (TextUtils.isEmpty(passwordField.getText())) {
            validate = false;
            toast(R.string.password_tips);
        } else if (TextUtils.isEmpty(confirmField.getText())) {
            validate = false;
            toast(R.string.password_tips);
        }  else if (confirmField.getText().length() < 6) {
            validate = false;
            toast(R.string.reset_pass_tips);
        }
        return validate;
	}

	private void submitPassword() {
        // finish does not end this method; the getUser check below is what returns early.
        if(!session.isLogin()){
            finish();
        }
		if (session.getUser() == null) {// 未登陆，退出
			return;
		}
		if (!validateInput()) {
			return;
		}
		showProgress(R.string.processing);
		// The first field is sent as the first argument and the second field as the second.
		CyteroHttpUtils.resetPassword(passwordField.getText().toString(), confirmField.getText().toString(),
				resultHandler);
	}

    protected void updateSubmitState() {
        // Trimming means a field holding only spaces still disables the button.
        if (TextUtils.isEmpty(passwordField.getText().toString().trim())
                || TextUtils.isEmpty(confirmField.getText().toString().trim())) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }

    }

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
            case R.id.submitButton:
                submitPassword();
                break;
            default:
                break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_view);
		initViews();
	}

	private void initViews() {
		setTitle(getResources().getString(R.string.profile_change_password));
		passwordField = (EditText) findViewById(R.id.passwordField);
		confirmField = (EditText) findViewById(R.id.confirmField);
		submitButton = (TextView) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(this);
		passwordField.addTextChangedListener(inputWatcher);
		confirmField.addTextChangedListener(inputWatcher);
        session = Session.getInstance(this);
        session.addLoginToLogOutListener(sessionListener);
        // Sets the initial state, which is disabled while both fields are empty.
        updateSubmitState();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(this).removeLoginToLogOutListener(sessionListener);
	}

}
