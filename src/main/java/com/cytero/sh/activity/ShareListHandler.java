/*
 * Handles server results for the share list screen, closing the progress dialog before any case.
 * An unshare success toasts and broadcasts the share-list-changed action, which the list's
 * receiver answers by reloading. A fetched list goes to showShares, and each failure toasts its
 * message when one is attached.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

import java.util.ArrayList;

class ShareListHandler extends Handler {
	final SHShareListActivity activity;

	ShareListHandler(SHShareListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		this.activity.disProgressDialog();
		switch(message.what) {
		case SHHttpUtils.COMMON_SUCC:
			this.activity.toast(R.string.dev_unshare_succ);
			Intent intent = new Intent("com.cytero.sh.ACTION_SHARE_LIST_CHANGED");
			this.activity.sendBroadcast(intent);
			break;
		case SHHttpUtils.COMMON_FAIL:
			if(message.obj != null) {
				this.activity.toast(String.valueOf(message.obj));
			}
			break;
		case SHHttpUtils.GET_SHARE_LIST_SUCC:
			if(message.obj != null) {
				ArrayList shares = (ArrayList)message.obj;
				this.activity.showShares(shares);
			}
			break;
		case SHHttpUtils.GET_SHARE_LIST_FAIL:
			if(message.obj != null) {
				this.activity.toast(String.valueOf(message.obj));
			}
		}

	}
}
