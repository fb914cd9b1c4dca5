/*
 * Holds the four widgets of one device row. DeviceListAdapter looks them up once and reads them
 * back from the row's tag.
 */
package com.cytero.sh.devicelist;

import android.widget.ImageView;
import android.widget.TextView;

class DeviceViewHolder {
  final DeviceTabFragment owner;
  ImageView typeIcon;
  TextView nameView;
  TextView statusView;
  ImageView badgeView;

  DeviceViewHolder(DeviceTabFragment owner) {
    this.owner = owner;
  }
}
