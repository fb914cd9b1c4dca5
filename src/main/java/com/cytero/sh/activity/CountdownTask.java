/*
 * Timer tick for the registration countdown: it decrements the activity's shared countdownSeconds
 * and posts the new value as arg1, with what 0, to the activity handler.
 */
package com.cytero.sh.activity;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final RegisterHandler owner;
	
	CountdownTask(RegisterHandler owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		Message message = new Message();
		message.what = 0;
		// The count stops at zero, so each later tick keeps posting 0 instead of going negative.
		if( owner.activity.countdownSeconds != 0 ) {// 倒计时进行中...
			owner.activity.countdownSeconds--;// 倒计时秒数减1
		}
		message.arg1 = owner.activity.countdownSeconds;
		owner.activity.handler.sendMessage(message);	
	}
}
