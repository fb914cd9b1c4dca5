/*
 * Adapts a list of DevInfoBean to rows showing a name, a status label chosen by device type, and
 * an alarm icon. Instead of recycling convertView, it keeps its own cache of row views keyed by
 * position. setDevices empties that cache, so new data builds fresh rows. Each row's
 * SubDeviceViewHolder is stored as its tag and read back whenever the row is reused.
 */
package com.cytero.sh.devicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.DevInfoBean;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

class SubDeviceListAdapter extends BaseAdapter {
	final DeviceListFragment fragment;
	private List<DevInfoBean> devices;
	/**
	 * Rows are cached by position behind SoftReferences inside a WeakHashMap. The garbage
	 * collector may drop entries, and getView then inflates a new row.
	 */
	private WeakHashMap<Integer, SoftReference<View>> viewCache = new WeakHashMap<Integer, SoftReference<View>>();

	SubDeviceListAdapter(DeviceListFragment parent) {
		fragment = parent;
	}

	/**
	 * Removes every entry through the key iterator, which leaves the map empty.
	 */
	public void clearViewCache() {
		Iterator<Integer> it = viewCache.keySet().iterator();
		while (it.hasNext()) {
			it.next();
			it.remove();
		}
	}

	public void setDevices(List<DevInfoBean> devices) {
		// The cache is cleared before the new list is set, so rows built for the old list are not
		// reused for the same positions in the new one.
		clearViewCache();
		this.devices = devices;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (devices != null) ? devices.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A missing list or a position past the end returns null; getView then returns the row
		// without binding any data.
		return (devices != null && devices.size() > position) ? devices.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		View device;
		// convertView is ignored; a row is reused only if the cache still holds one for this
		// position.
		device = (viewCache.get(position) == null) ? null : viewCache.get(position).get();
		if (device == null) {
			device = LayoutInflater.from(fragment.activity).inflate(R.layout.cytero_sh_device_list_item_content, null);
			SubDeviceViewHolder holder = new SubDeviceViewHolder(fragment);
			holder.nameView = (TextView) device.findViewById(R.id.device_name);
			holder.statusView = (TextView) device.findViewById(R.id.device_status);
			holder.iconView = (ImageView) device.findViewById(R.id.device_new_icon);
			device.setTag(holder);
		}
		SubDeviceViewHolder holder = (SubDeviceViewHolder) device.getTag();
		if (item != null) {
			DevInfoBean d = (DevInfoBean) item;
			holder.nameView.setText(String.valueOf(d.getName()));
			String s = fragment.getResources().getString(R.string.device_status_unknown);
			// Type 1 and type 2 index different string arrays by getPstatus(), e.g. type 2 with
			// pstatus 1 shows the second fl6 item. Any other type keeps the unknown label.
			if(1 == d.getType()){
				s = fragment.getResources().getStringArray(R.array.shunt_spinner_items)[d.getPstatus()];
			}else if(2 == d.getType()){
				s = fragment.getResources().getStringArray(R.array.fl6_spinner_items)[d.getPstatus()];
			}
			holder.statusView.setText(String.valueOf(s));
			int isnew = d.getIsNew();
			int unreadNum = d.getAlarmNum();
			// A non-zero isNew shows the new icon and makes it visible. When isNew is 0, an alarm
			// count above 0 sets the alarm image and a count of 0 hides the icon.
			if (isnew == 0) {
				if (unreadNum > 0) {
					holder.iconView.setImageResource(R.drawable.cytero_sh_alarm_fit);
				} else {
					holder.iconView.setVisibility(View.INVISIBLE);
				}
			} else {
				holder.iconView.setImageResource(R.drawable.cytero_sh_alarm_new);
				holder.iconView.setVisibility(View.VISIBLE);
			}
		}

		// The row is stored after binding, so the next call for this position returns this same
		// view.
		viewCache.put(position, new SoftReference<>(device));
		return device;
	}
}
