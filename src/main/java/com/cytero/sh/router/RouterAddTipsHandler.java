/*
 * Handles the reply to the add-device request for RouterAddTipsActivity on the thread whose Looper
 * this Handler is bound to.
 */
package com.cytero.sh.router;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class RouterAddTipsHandler extends Handler {

	final RouterAddTipsActivity activity;

	RouterAddTipsHandler(RouterAddTipsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// On success, the router list change is broadcast and then the activity closes.
		case SHHttpUtils.COMMON_SUCC:
			activity.nextButton.setText(R.string.router_completed);
			activity.nextButton.setEnabled(true);
			activity.toast(R.string.dev_add_succ);
			Intent intent = new Intent("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED");
			activity.sendBroadcast(intent);
			activity.finish();
			break;
		// On failure, the button turns back into a retry button, and msg.obj, when present, is
		// shown as the error text.
		case SHHttpUtils.COMMON_FAIL:
			activity.nextButton.setEnabled(true);
			activity.nextButton.setText(R.string.router_retry);
			if (msg.obj != null) {
				activity.toast(String.valueOf(msg.obj));
			}
			break;

		default:
			break;
		}
		
	}

}
