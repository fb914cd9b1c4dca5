/*
 * Processes SHHttpUtils replies for DeviceTabFragment. Every message first dismisses the host
 * activity's progress dialog, whatever its what value. Then, depending on what, it starts a new
 * pull refresh, shows the error text as a toast, or applies a device list.
 */
package com.cytero.sh.devicelist;

import android.os.Handler;
import android.os.Message;

import com.cytero.sh.activity.BaseFullActivity;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.http.SHHttpUtils;

import java.util.ArrayList;
import java.util.List;

class DeviceTabHandler extends Handler {

	final DeviceTabFragment fragment;

	DeviceTabHandler(DeviceTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		((BaseFullActivity) fragment.activity).dismissProgressDialog();
		switch (msg.what) {
		case SHHttpUtils.COMMON_SUCC:
			fragment.pullRefreshView.doPullRefreshing(true, 500);

			break;
		case SHHttpUtils.COMMON_FAIL:
			if (msg.obj != null)
				fragment.showToast(String.valueOf(msg.obj));
			break;
		case SHHttpUtils.GET_DEV_LIST_SUCC:
			if (msg.obj != null) {
				// The payload is cast unchecked to List<DevInfoBean>. A null or empty list ends
				// the same way as no payload: empty state 1, an empty list shown, and an empty
				// list saved to the cache.
				List<DevInfoBean> devices = (List<DevInfoBean>) msg.obj;
				if (devices != null && devices.size() > 0) {
					fragment.setEmptyState(0);
					fragment.updateDevices(devices);
					fragment.saveDevices(devices);
				} else {
					fragment.setEmptyState(1);
					
					fragment.updateDevices(new ArrayList<DevInfoBean>());
					fragment.saveDevices(new ArrayList<DevInfoBean>());
				}
			} else {
				fragment.setEmptyState(1);
				fragment.updateDevices(new ArrayList<DevInfoBean>());
				fragment.saveDevices(new ArrayList<DevInfoBean>());
			}
			// After both success and failure the refresh is completed and the time label updated,
			// so the pull view stops refreshing.
			fragment.pullRefreshView.onPullDownRefreshComplete();
			fragment.pullRefreshView.onPullUpRefreshComplete();
			fragment.updateRefreshTime();
			break;
		case SHHttpUtils.GET_DEV_LIST_FAIL:
			fragment.setEmptyState(1);
			if (msg.obj != null)
				fragment.showToast(String.valueOf(msg.obj));
			fragment.pullRefreshView.onPullDownRefreshComplete();
			fragment.pullRefreshView.onPullUpRefreshComplete();
			fragment.updateRefreshTime();
			break;
		default:
			break;
		}
	}

}
