/*
 * Reports the outcome of a forbid request on RouterDetailActivity. The progress dialog is
 * dismissed for every message, including unknown ones. Then either a fixed success string or the
 * failure text from msg.obj is shown.
 */
package com.cytero.sh.router;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class RouterDetailForbidHandler extends Handler  {

	final RouterDetailActivity activity;

	RouterDetailForbidHandler(RouterDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgressDialog();
		switch (msg.what) {
		case SHHttpUtils.COMMON_SUCC:
			activity.showToast(R.string.face_compare_label);
			break;
		case SHHttpUtils.COMMON_FAIL:
			if (msg.obj != null) {
				activity.showToast(String.valueOf(msg.obj));
			}
			break;
		default:
			break;
		}
	}


}
