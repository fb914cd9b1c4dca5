/*
 * Applies the reply to a rename request to RouterDetailActivity; the requested name waits in
 * pendingName until the reply arrives.
 */
package com.cytero.sh.router;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class RouterDetailSaveHandler extends Handler {

	final RouterDetailActivity activity;

	RouterDetailSaveHandler(RouterDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgressDialog();
		switch (msg.what) {
		// Only on success does pendingName become deviceName and appear in nameView, and the
		// list-change broadcast is sent.
		case SHHttpUtils.COMMON_SUCC:
			activity.showToast(R.string.data_saved_success);
			activity.deviceName = activity.pendingName;
			activity.nameView.setText("" + activity.deviceName);
			Intent intent = new Intent("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED");
			activity.sendBroadcast(intent);
			break;
		case SHHttpUtils.COMMON_FAIL:
			// On failure, pendingName is reset to an empty string and deviceName is left
			// unchanged.
			activity.pendingName = "";
			if (msg.obj != null) {
				activity.showToast(String.valueOf(msg.obj));
			}
			break;
		default:
			break;
		}
	}


}
