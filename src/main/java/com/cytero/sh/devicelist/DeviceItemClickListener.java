/*
 * Opens the alarm log screen for a tapped device row. The device's code, ids, unread alarm count,
 * new flag, name and detail type are packed into one Bundle.
 */
package com.cytero.sh.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.cytero.sh.activity.SHAlarmLogActivity;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;

class DeviceItemClickListener implements OnItemClickListener {
	final DeviceListFragment fragment;
	DeviceItemClickListener(DeviceListFragment parent) {
		fragment = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		DevInfoBean device = (DevInfoBean) adapter.getItem(position);
		// Rows are skipped when there is no item, the code is empty, or the device id or type is
		// not positive, e.g. a row with deviceId 0.
		if(device == null ||TextUtils.isEmpty(device.getCode()) || device.getDeviceId() <= 0 || device.getType() <= 0)return;
		// The log screen opens only for a logged-in session with a non-empty user id; otherwise
		// the tap does nothing.
		if (Session.getInstance(fragment.activity).isLogin() && !TextUtils.isEmpty(Session.getInstance(fragment.activity).getUserId())) {
			Intent intent = new Intent(fragment.activity, SHAlarmLogActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("deviceCode", device.getCode());
			bundle.putInt("sharerId", device.getSharerId());
			bundle.putInt("deviceId", device.getDeviceId());
			bundle.putInt("unreadNum", device.getAlarmNum());
			bundle.putInt("isNew", device.getIsNew());
			bundle.putString("name", device.getName());
			bundle.putInt("detailType", device.getDetailType());
			// The values are nested in one Bundle under the extra "data", not set as separate
			// extras, so they have to be read back from that Bundle.
			intent.putExtra("data", bundle);
			fragment.startActivity(intent);
		}
	}
}
