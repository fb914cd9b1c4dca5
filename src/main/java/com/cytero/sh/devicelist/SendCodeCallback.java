/*
 * Turns the send-code reply into a handler message. On success, 301 starts the countdown. On
 * failure, 300 carries the server's error text and re-enables the buttons.
 */
package com.cytero.sh.devicelist;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

class SendCodeCallback implements ResponseCallback {
	final PhoneVerifyFragment owner;

	SendCodeCallback(PhoneVerifyFragment owner) {
		this.owner = owner;
	}

	@Override
	public void OnResponseCallback(Response response) {
		if (Response.isSuccessful(response)) {
			Message msg = new Message();
			msg.what = 301;
			this.owner.handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 300;
			msg.obj = response.getErrorMessage();
			this.owner.handler.sendMessage(msg);
		}
	}
}
