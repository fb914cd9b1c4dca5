/*
 * On each timer run, sends an empty message with what 513 to the activity's refreshHandler, so the
 * reload runs on that handler's thread rather than the Timer thread.
 */
package com.cytero.sh.router;

import java.util.TimerTask;

class RouterRefreshTimerTask extends TimerTask {

	final RouterDetailActivity activity;

	RouterRefreshTimerTask(RouterDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.refreshHandler.sendEmptyMessage(513);
	}

}
