/*
 * Posts the verification result to RegisterActivity's handler: 301 on success, or 300 on failure,
 * normally with the server error message in obj.
 */
package com.cytero.sh.activity;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

class RegisterVerifyCallback implements ResponseCallback {
	final RegisterActivity activity;
	
	RegisterVerifyCallback( RegisterActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void OnResponseCallback(Response response) {
		if( Response.isSuccessful(response) ) {
			Message message = new Message();
			message.what = 301;
			activity.handler.sendMessage(message);
		} else {
			Message message = new Message();
			message.what = 300;
			message.obj = response.getErrorMessage();
			
			// For error code "208" the message is replaced by the literal "208", so the receiver
			// can tell this failure apart from the others by the obj string.
			if ("208".equals(response.getErrorCode())) {
				message.obj = "208";
			}
			
			activity.handler.sendMessage(message);
		}
	}
}
