/*
 * Passes the password-update HTTP reply to ChangePasswordFragment's resultHandler. Success is
 * posted as what 200; any other reply is posted as 400 with the error message.
 * PasswordChangeHandler acts on those codes.
 */
package com.cytero.sh.devicelist;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

class PasswordChangeCallback implements ResponseCallback {
	final ChangePasswordFragment owner;
	PasswordChangeCallback(ChangePasswordFragment fragment){
		owner = fragment;
	}
	@Override
	public void OnResponseCallback(Response response) {
		if (Response.isSuccessful(response)) {
			// Going through the handler moves the follow-up UI work onto the handler's thread.
			Message msg = new Message();
			msg.what = 200;
			owner.resultHandler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 400;
			msg.obj = response.getErrorMessage();
			owner.resultHandler.sendMessage(msg);
		}						
	}
}
