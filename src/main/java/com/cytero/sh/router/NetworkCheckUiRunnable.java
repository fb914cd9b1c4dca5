/*
 * Calls onUpdated on the wifiCallback of RouterAddTipsActivity, if one is set, to signal that a
 * network check has started.
 */
package com.cytero.sh.router;

class NetworkCheckUiRunnable implements Runnable {

	final NetworkCheckTask task;

	NetworkCheckUiRunnable(NetworkCheckTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		if (task.activity.wifiCallback!=null) {
			task.activity.wifiCallback.onUpdated();
		}
	}

}
