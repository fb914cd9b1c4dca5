/*
 * Applies device-list results from the HTTP layer to the owning DeviceListFragment. On success the
 * list is both shown and saved. A null or empty result shows and saves an empty list, so the
 * screen and the store stay in step. On failure only a toast appears and the shown list stays as
 * it was.
 */
package com.cytero.sh.devicelist;

import android.os.Handler;
import android.os.Message;

import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.http.SHHttpUtils;

import java.util.ArrayList;
import java.util.List;

class DeviceListHandler extends Handler {
	final DeviceListFragment owner;

	DeviceListHandler(DeviceListFragment fragment) {
		owner = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case SHHttpUtils.GET_DEV_LIST_SUCC:
			if (msg.obj != null) {
				@SuppressWarnings("unchecked")
				List<DevInfoBean> devices = (List<DevInfoBean>) msg.obj;
				if (devices != null && devices.size() > 0) {
					owner.showDevices(devices);
					owner.saveDevices(devices);
				} else {
					owner.showDevices(new ArrayList<DevInfoBean>());
					owner.saveDevices(new ArrayList<DevInfoBean>());	
				}
			} else {
			    owner.showDevices(new ArrayList<DevInfoBean>());
			    owner.saveDevices(new ArrayList<DevInfoBean>());
			}
			break;
		case SHHttpUtils.GET_DEV_LIST_FAIL:
			if(msg.obj != null){
			    owner.showToast(String.valueOf(msg.obj));
			}
			break;
		default:
			break;
		}
	}

}
