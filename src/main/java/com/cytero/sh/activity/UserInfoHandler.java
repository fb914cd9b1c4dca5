/*
 * Handles user-info results on the handler's looper, closing the progress dialog first. Code 103
 * toasts the update-succeeded string, and 104 and 105 toast the attached message. Both load
 * results redraw the cached user, and a failed load also toasts its message when one is present.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.CyteroHttpUtils;

class UserInfoHandler extends Handler {
	final UserInfoActivity activity;

	UserInfoHandler(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		this.activity.disProgressDialog();
		switch(message.what) {
		case 103:
			this.activity.toast(this.activity.getResources().getString(R.string.update_suc));
			break;
		case 104:
			this.activity.toast(message.obj.toString());
			break;
		case 105:
			this.activity.toast(message.obj.toString());
			break;
		case CyteroHttpUtils.LOAD_INFO_SUCC:
			this.activity.showCachedUser();
			break;
		case CyteroHttpUtils.LOAD_INFO_FAIL:
			this.activity.showCachedUser();
			if(message.obj != null) {
				this.activity.toast(String.valueOf(message.obj));
			}
		}

	}
}
