/*
 * Timer task that lowers the fragment's seconds by one per run, stopping at zero. It posts the new
 * value to the handler as a what-0 tick.
 */
package com.cytero.sh.devicelist;

import android.os.Message;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final CountdownHandler owner;

	CountdownTask(CountdownHandler owner) {
		this.owner = owner;
	}

	public void run() {
		Message msg = new Message();
		msg.what = 0;
		if (this.owner.owner.countdownSeconds != 0) {
			this.owner.owner.countdownSeconds -= 1;
		}
		msg.arg1 = this.owner.owner.countdownSeconds;
		this.owner.owner.handler.sendMessage(msg);
	}
}
