/*
 * Handles the registration token response. On success it stores the parsed token in the static
 * RegisterActivity.registerToken and posts code 100. On failure it posts 101 with the error
 * message in obj.
 */
package com.cytero.sh.activity;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterTokenCallback implements ResponseCallback {
	final RegisterActivity activity;
	
	RegisterTokenCallback( RegisterActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void OnResponseCallback( Response response ) {
		if( Response.isSuccessful( response ) ) {
			try {
				JSONObject json = new JSONObject( response.getResponseString() );
				// optString yields an empty string when "token" is absent, so registerToken is
				// overwritten either way.
				RegisterActivity.registerToken = json.optString("token");
			} catch (JSONException e) {
				// A body that is not valid JSON is only logged, and registerToken keeps its
				// previous value.
				e.printStackTrace();
			}
			
			// This is sent after the try block, so code 100 is posted even when parsing failed.
			Message message = new Message();
			message.what = 100;
			activity.handler.sendMessage(message);	
		} else {
			Message message = new Message();
			message.what = 101;
			message.obj = response.getErrorMessage();
			activity.handler.sendMessage(message);
		}
	}
}
