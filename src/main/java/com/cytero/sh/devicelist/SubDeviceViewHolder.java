/*
 * Holds one row's name, status and icon views, so SubDeviceListAdapter can bind them without
 * looking them up again.
 */
package com.cytero.sh.devicelist;

import android.widget.ImageView;
import android.widget.TextView;

class SubDeviceViewHolder {
	final DeviceListFragment owner;
	TextView nameView;
	ImageView iconView;
	TextView statusView;

	SubDeviceViewHolder(DeviceListFragment fragment) {
		owner = fragment;
	}
}
