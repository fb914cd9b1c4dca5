/*
 * Turns the verify reply into a handler message. On success, 200 records the phone and calls
 * onVerified. On failure, 400 carries the server's error text, which is only shown as a toast.
 */
package com.cytero.sh.devicelist;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

class VerifyCodeCallback implements ResponseCallback {
	final PhoneVerifyFragment owner;

	VerifyCodeCallback(PhoneVerifyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void OnResponseCallback(Response response) {
		if (Response.isSuccessful(response)) {
			Message msg = new Message();
			msg.what = 200;
			this.owner.handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 400;
			msg.obj = response.getErrorMessage();
			this.owner.handler.sendMessage(msg);
		}
	}
}
