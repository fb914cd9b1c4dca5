/*
 * Delayed step that reaches the activity through the listener and shows the remark dialog.
 */
package com.cytero.sh.activity;

class SHAlarmLogRemarkRunnable implements Runnable {
	final SHAlarmLogRemarkClickListener listener;
	
	SHAlarmLogRemarkRunnable( SHAlarmLogRemarkClickListener listener ) {
		this.listener = listener;
	}
	@Override
	public void run() {
		listener.activity.showRemarkDialog();
	}
}
