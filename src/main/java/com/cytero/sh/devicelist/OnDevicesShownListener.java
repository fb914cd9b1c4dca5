package com.cytero.sh.devicelist;

/**
 * Told each time the sub-device list is shown: the number of devices and the first device's
 * pstatus, or 0 and -1 for an empty list.
 */
public interface OnDevicesShownListener {
	/**
	 * Callers must treat status as meaningless when count is 0.
	 */
	public void onDevicesShown(int count, int status);
}
