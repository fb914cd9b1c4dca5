/*
 * Handles the reply to a timer status update, closing the progress dialog for every message.
 * Success broadcasts the timer-changed action, and failure toasts msg.obj when present. Unlike
 * TimerDeleteHandler, it changes no local data.
 */
package com.cytero.sh.devicelist;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.http.SHHttpUtils;

class TimerUpdateHandler extends Handler {
	final TimerListFragment owner;
	TimerUpdateHandler(TimerListFragment fragment){
		owner = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		((BaseActivity) owner.hostActivity).disProgressDialog();
		switch (msg.what) {
		case SHHttpUtils.COMMON_SUCC:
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
