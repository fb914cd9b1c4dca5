/*
 * Forwards the registration-submit response to RegisterActivity's handler: code 200 on success, or
 * 201 on failure with the server error message in obj. Posting through the handler delivers the
 * result on that handler's looper thread.
 */
package com.cytero.sh.activity;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

class RegisterSubmitCallback implements ResponseCallback {
	final RegisterActivity activity;
	
	RegisterSubmitCallback( RegisterActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void OnResponseCallback( Response response ) {
		if ( Response.isSuccessful(response) ) {
			Message message = new Message();
			message.what = 200;
			activity.handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 201;
			message.obj = response.getErrorMessage();
			activity.handler.sendMessage(message);
		}	
	}
}
