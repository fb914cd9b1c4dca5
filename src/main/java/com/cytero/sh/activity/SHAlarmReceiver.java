/*
 * Routes broadcasts to SHAlarmActivity's two lists. Timer changes reload the timers. Device
 * changes, and status changes for a matching device user, request the devices again. The two
 * cache-changed actions reload each list from local data. The checks are separate ifs, but an
 * intent has a single action, so at most one branch runs.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SHAlarmReceiver extends BroadcastReceiver {
	final SHAlarmActivity activity;
	
	SHAlarmReceiver(SHAlarmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// 定时任务状态改变
		if ( "com.cytero.sh.ACTION_ALARM_TIMER_CHANGED".equals(intent.getAction()) ) {
			activity.timerListFragment.loadTimers();
		}
		
		// 设备状态改变/绑定/解绑
		if ("com.cytero.sh.ACTION_ALARM_DEV_CHANGED".equals(intent.getAction())) {
			activity.deviceListFragment.requestDevices();
		}
		
		if ("com.cytero.sh.ACTION_ALARM_STATUS_CHANGED".equals(intent.getAction())) {
			int deviceUserId = intent.getIntExtra("deviceUserId", 0);
			// A status change applies only to this activity's deviceUserId, and a missing extra
			// reads as 0. A match also refetches the device info.
			if (activity.deviceUserId == deviceUserId) {
				activity.deviceListFragment.requestDevices();
				activity.fetchDevInfo();
			}
		}
		
		if ( "com.cytero.sh.CYTERO_SH_ALARM_LIST_CACHE_CHANGED".equals(intent.getAction()) ) {
			activity.deviceListFragment.loadCachedDevices();
		}
		
		if( "com.cytero.sh.CYTERO_SH_TIMER_LIST_CACHE_CHANGED".equals(intent.getAction()) ) {
			activity.timerListFragment.reloadLocalTimers();
		}
	}
}
