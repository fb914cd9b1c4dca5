package com.cytero.sh.devicelist;

/**
 * Callback with the new and previous index of a selection change.
 */
public interface OnIndexChangeListener {
	public void onIndexChanged(int newIndex, int oldIndex);
}
