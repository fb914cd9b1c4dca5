/*
 * Runnable that clears the activity's debugFlag when run.
 */
package com.cytero.sh.activity;

class SHMainTestResetRunnable implements Runnable {
	final SHMainTestActivity activity;
	
	SHMainTestResetRunnable( SHMainTestActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.debugFlag = false;
	}
}
