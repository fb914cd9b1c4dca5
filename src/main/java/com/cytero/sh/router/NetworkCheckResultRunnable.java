/*
 * Hands one network-check result, tagged with its request id, to the wifiCallback of
 * RouterAddTipsActivity on the UI thread.
 */
package com.cytero.sh.router;

class NetworkCheckResultRunnable implements Runnable {

	private final Integer netAvailable;
	final NetworkCheckTask task;
	private final long requestId;

	NetworkCheckResultRunnable(NetworkCheckTask task, long requestId, Integer netAvailable) {
		this.task = task;
		this.requestId = requestId;
		this.netAvailable = netAvailable;
	}
	
	@Override
	public void run() {
		// Delivery is skipped when no callback is set.
		if (task.activity.wifiCallback!=null) {
			task.activity.wifiCallback.onDataReceived(requestId, netAvailable);
		}
	}

}
