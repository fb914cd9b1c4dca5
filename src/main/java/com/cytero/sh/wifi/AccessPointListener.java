package com.cytero.sh.wifi;

public interface AccessPointListener {
	void onUpdated();
	/**
	 * Called with a byte count and a speed value.
	 */
	void onDataReceived(long bytes, int speed);
}
