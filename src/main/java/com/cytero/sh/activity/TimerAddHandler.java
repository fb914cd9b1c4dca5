/*
 * Handles the save result of the timer add screen. After the progress dialog closes, success
 * broadcasts the alarm-timer-changed action and finishes the screen, while failure toasts the
 * attached message and leaves the screen open.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.sh.http.SHHttpUtils;

class TimerAddHandler extends Handler {
	final SHTimerAddActivity activity;

	TimerAddHandler(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		this.activity.disProgressDialog();
		switch(message.what) {
		case SHHttpUtils.COMMON_SUCC:
			Intent intent = new Intent("com.cytero.sh.ACTION_ALARM_TIMER_CHANGED");
			this.activity.sendBroadcast(intent);
			this.activity.finish();
			break;
		case SHHttpUtils.COMMON_FAIL:
			if(message.obj != null) {
				this.activity.toast(String.valueOf(message.obj));
			}
		}

	}
}
