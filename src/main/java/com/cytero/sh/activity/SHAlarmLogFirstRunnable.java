package com.cytero.sh.activity;

/**
 * Runs the delayed step: shows the remark dialog.
 */
class SHAlarmLogFirstRunnable implements Runnable {
	final SHAlarmLogFirstDialogListener listener;
	
	SHAlarmLogFirstRunnable( SHAlarmLogFirstDialogListener listener ) {
		this.listener = listener;
	}
	@Override
	public void run() {
		listener.activity.showRemarkDialog();
	}
}
