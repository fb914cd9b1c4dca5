/*
 * Delayed step that reaches the activity through the listener and shows the unbind dialog.
 */
package com.cytero.sh.activity;

class SHAlarmLogUnbindRunnable implements Runnable {
	final SHAlarmLogUnbindClickListener listener;
	
	SHAlarmLogUnbindRunnable( SHAlarmLogUnbindClickListener listener ) {
		this.listener = listener;
	}
	@Override
	public void run() {
		listener.activity.showUnbindDialog();
	}
}
