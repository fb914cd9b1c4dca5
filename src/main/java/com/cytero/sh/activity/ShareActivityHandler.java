/*
 * Handles the result of sending a share on the handler's looper, closing the progress dialog
 * before any case. On success it toasts and clears the input field; on failure it toasts the
 * attached text, but only when one is present.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class ShareActivityHandler extends Handler {
	final SHShareActivity activity;

	ShareActivityHandler(SHShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		this.activity.disProgressDialog();
		switch(message.what) {
		case SHHttpUtils.COMMON_SUCC:
			this.activity.toast(R.string.dev_share_succ);
			this.activity.inputField.setText("");
			break;
		case SHHttpUtils.COMMON_FAIL:
			if(message.obj != null) {
				this.activity.toast(String.valueOf(message.obj));
			}
		}

	}
}
