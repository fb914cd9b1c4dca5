/*
 * Runs the steps after a password change on ChangePasswordFragment. When the server accepts the
 * new password (200), it logs in with the stored phone and the new password, and the login result
 * comes back to this same handler. Every case first dismisses the fragment's current
 * progressDialog. Code 400 and a login failure toast msg.obj when it is present.
 */
package com.cytero.sh.devicelist;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.CyteroHttpUtils;

class PasswordChangeHandler extends Handler {
	final ChangePasswordFragment owner;
	PasswordChangeHandler(ChangePasswordFragment fragment){
		owner = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 200:
			if (owner.progressDialog != null) {
			    owner.progressDialog.dismiss();
			}
			owner.showToast(R.string.password_change_success);
			// A new dialog replaces the dismissed one in the same field, so the LOGIN_SUCCESS or
			// LOGIN_FAILURE case can dismiss it.
			owner.progressDialog = ProgressDialog.show(owner.getActivity(), null, owner.getResources().getString(R.string.login_logining));
			// The password is read from the input again, and the login result is posted back to
			// resultHandler, which is this handler.
			CyteroHttpUtils.login(PhoneVerifyFragment.savedPhone, owner.newPasswordInput.getText().toString(), owner.resultHandler);
			break;
		case CyteroHttpUtils.LOGIN_SUCCESS:
			if (owner.progressDialog != null) {
			    owner.progressDialog.dismiss();
			}
			owner.showToast(R.string.login_successful);
			break;
		case CyteroHttpUtils.LOGIN_FAILURE:
			if (owner.progressDialog != null) {
			    owner.progressDialog.dismiss();
			}
			if(msg.obj != null){
				owner.showToast(String.valueOf(msg.obj));
			}
			break;
		case 400:
			if (owner.progressDialog != null) {
			    owner.progressDialog.dismiss();
			}
			if(msg.obj != null){
				owner.showToast(String.valueOf(msg.obj));
			}
			break;
		default:
			break;
		}
	}
}
