package com.cytero.sh.devicelist;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the row views found once per inflated item.
 */
class DeviceViewHolder2 {
	final DeviceListFragment owner;
	TextView nameView;
	ImageView iconView;
	TextView statusView;

	DeviceViewHolder2(DeviceListFragment fragment) {
		owner = fragment;
	}
}
