/*
 * Adapter that binds a list of device beans to rows showing a type icon, name, status text and
 * badge. getView keeps one inflated row per position in a weak map of soft references and reuses
 * it instead of the list's convertView. Each row is filled through a holder stored as the row's
 * tag. The status text depends on the device type, and the badge depends on the new flag and the
 * alarm count.
 */
package com.cytero.sh.devicelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.DevInfoBean;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.WeakHashMap;

class DeviceListAdapter extends BaseAdapter {
	final DeviceTabFragment owner;
	private List<DevInfoBean> devices;
	/**
	 * The collector may clear entries or their views; getView then inflates the row again.
	 */
	private WeakHashMap<Integer, SoftReference<View>> viewCache = new WeakHashMap<Integer, SoftReference<View>>();

	DeviceListAdapter(DeviceTabFragment owner) {
		this.owner = owner;
	}

	public void setDevices(List<DevInfoBean> list) {
		this.devices = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		if (devices != null) {
			return devices.size();
		} else {
			return 0;
		}
	}

	public Object getItem(int position) {
		// Positions past the end give null, and getView then leaves the row's contents as they
		// were.
		if (devices == null || devices.size() <= position) {
			return null;
		} else {
			return devices.get(position);
		}
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * convertView is ignored. Each position keeps its own row in viewCache, so rows are not shared
	 * between positions.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		Object data = getItem(position);

		View currentView = null;

		if (this.viewCache.get(Integer.valueOf(position)) == null) {
			currentView = null;
		} else {
			currentView = this.viewCache.get(Integer.valueOf(position)).get();
		}

		DeviceViewHolder viewHolder;
		if (currentView == null) {
			// Inflated without a parent, so the item root's layout parameters are not resolved
			// against the list.
			currentView = LayoutInflater.from(this.owner.activity).inflate(
					R.layout.device_list_item, null);

			viewHolder = new DeviceViewHolder(this.owner);
			viewHolder.typeIcon = ((ImageView) currentView
					.findViewById(R.id.device_type_icon));
			viewHolder.nameView = ((TextView) currentView
					.findViewById(R.id.device_name));
			viewHolder.statusView = ((TextView) currentView
					.findViewById(R.id.device_status));
			viewHolder.badgeView = ((ImageView) currentView
					.findViewById(R.id.device_badge));
			currentView.setTag(viewHolder);

		} else {
			viewHolder = (DeviceViewHolder) currentView.getTag();
		}

		if (data != null) {
			DevInfoBean info = (DevInfoBean) data;

			viewHolder.nameView.setText(""
					+ info.getName());

			// Types 1 to 3 pick an icon. Any other type leaves -1, which hides the icon.
			int resId = -1;
			switch (info.getType()) {
			case 1:
				resId = R.drawable.axts_icon;
				break;
			case 2:
				resId = R.drawable.scj_icon;
				break;
			case 3:
				resId = R.drawable.hw_icon;
				break;
			}
			if (resId == -1) {
				viewHolder.typeIcon
						.setVisibility(View.GONE);
			} else {
				viewHolder.typeIcon
						.setImageResource(resId);
				viewHolder.typeIcon
						.setVisibility(View.VISIBLE);
			}

			// Default text. It stays for types other than 1, 2 and 3, and for type 3 with a
			// quantity other than 10 or 13.
			String statusStr = this.owner.getResources().getString(
					R.string.action_notoffline);
			if (1 == info.getType()) {
				// The status is used directly as an array index, so it must lie within the array's
				// bounds.
				statusStr = this.owner.getResources().getStringArray(
						R.array.dev_instrum_status)[info.getStatus()];
			} else if (2 == info.getType()) {
				if (!info.isHasCamInfo() || info.getCamInfo() == null) {
					statusStr = this.owner.getString(R.string.dev_no_online);
				} else {
					statusStr = info.getCamInfo().Status;
				}
				String temp = statusStr;
				// A missing status, or one made only of spaces, counts as empty and shows the offline
				// text.
				if (temp == null || TextUtils.isEmpty(temp.replace(" ", ""))) {
					statusStr = this.owner.getString(R.string.dev_no_online);
				}
			} else if (3 == info.getType()) {
				// Quantity 10 maps to the second array entry and 13 to the first.
				if (info.getQuantuty() == 10) {
					statusStr = this.owner.getResources()
							.getStringArray(R.array.dev_parameter_array)[1];
				} else if (info.getQuantuty() == 13) {
					statusStr = this.owner.getResources()
							.getStringArray(R.array.dev_parameter_array)[0];
				}
			}

			viewHolder.statusView.setText("" + statusStr);

			// A non-zero new flag always shows the red dot, whatever the alarm count. Otherwise
			// the warning icon shows only when the alarm count is above 0. INVISIBLE keeps the
			// badge's space in the row.
			int checkedState = info.getIsNew();
			int warnNum = info.getAlarmNum();
			if (checkedState == 0) {
				if (warnNum > 0) {
					viewHolder.badgeView
							.setImageResource(R.drawable.warn_no);
					viewHolder.badgeView
							.setVisibility(View.VISIBLE);
				} else {
					viewHolder.badgeView
							.setVisibility(View.INVISIBLE);
				}
			} else {
				viewHolder.badgeView
						.setImageResource(R.drawable.icon_red_oval);
				viewHolder.badgeView
						.setVisibility(View.VISIBLE);
			}
		}

		// Stored on every call, so a row inflated in this call is kept for its position.
		this.viewCache.put(Integer.valueOf(position),
				new SoftReference<View>(currentView));

		return currentView;
	}
}
