/*
 * Handles the server reply to a timer delete. The progress dialog is closed for every message. On
 * success the selected timer is removed from the local database and a timer-changed broadcast is
 * sent; on failure msg.obj is toasted if present.
 */
package com.cytero.sh.devicelist;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.http.SHHttpUtils;

class TimerDeleteHandler extends Handler {
	final TimerListFragment owner;
	TimerDeleteHandler(TimerListFragment fragment){
		owner =fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		((BaseActivity) owner.hostActivity).disProgressDialog();
		switch (msg.what) {
		case SHHttpUtils.COMMON_SUCC:
			// The local row is deleted only after the server confirms the delete.
			owner.deleteSelectedTimer();
			Intent intent = new Intent("com.cytero.sh.ACTION_ALARM_TIMER_CHANGED");
			owner.hostActivity.sendBroadcast(intent);
			break;
		case SHHttpUtils.COMMON_FAIL:
			if (msg.obj != null) {
				owner.showToast(String.valueOf(msg.obj));
			}
			break;
		default:
			break;
		}
	}
}
