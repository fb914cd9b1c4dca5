/*
 * Turns device-list broadcasts into fragment updates. Four change actions start a pull refresh of
 * the list, and the cache-changed action reloads devices from the local cache.
 */
package com.cytero.sh.devicelist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DeviceListReceiver extends BroadcastReceiver {
	final DeviceTabFragment fragment;

	DeviceListReceiver(DeviceTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean needRefresh = "com.cytero.sh.ACTION_ALARM_DEV_CHANGED"
				.equals(intent.getAction())
				|| "com.cytero.sh.ACTION_CAMERA_LIST_CHANGED"
						.equals(intent.getAction())
				|| "com.cytero.sh.ACTION_ROUTER_LIST_CHANGED"
						.equals(intent.getAction())
				|| "com.cytero.sh.ACTION_ALARM_STATUS_CHANGED"
						.equals(intent.getAction());
				if(needRefresh){
					// A "from" extra of 99 adds a toast before the refresh. A missing extra
					// defaults to 0, so no toast is shown.
					if(intent.getIntExtra("from", 0) == 99){
						fragment.showToast("已添加，刷新数据并等待摄像头重启");
					}
					fragment.pullRefreshView.doPullRefreshing(true, 500);
				}
		if ("com.cytero.sh.CYTERO_SH_DEV_LIST_CACHE_CHANGED"
				.equals(intent.getAction())) {
			fragment.loadCachedDevices();
		}
	}

}
