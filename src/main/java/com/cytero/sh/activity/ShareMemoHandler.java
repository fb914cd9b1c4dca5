/*
 * Closes the progress dialog for every message, then on success toasts the remark-saved string
 * before broadcasting, and the list's receiver answers that broadcast with loadShares. A failure
 * toasts the attached message only when one is present; other codes stop once the dialog is
 * closed.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

/**
 * Result handler for changing a share's memo; on success it broadcasts so the list reloads.
 */
class ShareMemoHandler extends Handler {
	final SHShareListActivity activity;

	ShareMemoHandler(SHShareListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		this.activity.disProgressDialog();
		switch(message.what) {
		case SHHttpUtils.COMMON_SUCC:
			this.activity.toast(R.string.dev_remark_succ);
			Intent intent = new Intent("com.cytero.sh.ACTION_SHARE_LIST_CHANGED");
			this.activity.sendBroadcast(intent);
			break;
		case SHHttpUtils.COMMON_FAIL:
			if(message.obj != null) {
				this.activity.toast(String.valueOf(message.obj));
			}
		}

	}
}
