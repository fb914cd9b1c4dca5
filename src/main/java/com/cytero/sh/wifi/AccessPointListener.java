package com.cytero.sh.wifi;

public interface AccessPointListener {
	void onUpdated();
	/**
	 * Called when a network check ends, with the id the check was started with and its result (0
	 * when the network is reachable).
	 */
	void onDataReceived(long requestId, int result);
}
