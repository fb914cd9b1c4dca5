/*
 * Turns a profile update response into a message for the user info handler. On success it applies
 * the response for the stored request type, redraws the user and posts 103; on failure it redraws
 * the user and posts 104 with the error text.
 */
package com.cytero.sh.activity;

import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.http.Response;

class UserInfoResponseCallback implements ResponseCallback {
	final UserInfoActivity activity;
	private final int requestType;

	UserInfoResponseCallback(UserInfoActivity activity, int requestType) {
		this.activity = activity;
		this.requestType = requestType;
	}

	@Override
	public void OnResponseCallback(Response response) {
		Message message = new Message();
		if(Response.isSuccessful(response)) {
			message.what = 103;
			this.activity.handleUpdateResponse(response, this.requestType);
			this.activity.showCachedUser();
		} else {
			message.what = 104;
			message.obj = response.getErrorMessage();
			this.activity.showCachedUser();
		}

		this.activity.userInfoHandler.sendMessage(message);
	}
}
