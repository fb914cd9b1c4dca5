package com.cytero.sh.camera;

/**
 * Told when the user taps a camera monitor.
 */
public interface MyIMonitor {

	/**
	 * Called on ACTION_UP when no scale gesture is in progress.
	 */
	void callback();
}
