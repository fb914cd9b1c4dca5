package com.cytero.sh.activity;

/**
 * Runs the delayed step: shows the unbind dialog.
 */
class SHAlarmLogSecondRunnable implements Runnable {
	final SHAlarmLogSecondDialogListener listener;
	
	SHAlarmLogSecondRunnable( SHAlarmLogSecondDialogListener listener ) {
		this.listener = listener;
	}
	@Override
	public void run() {
		listener.activity.showUnbindDialog();
	}
}
