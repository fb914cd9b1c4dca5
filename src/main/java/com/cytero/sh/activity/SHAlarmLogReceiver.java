/*
 * Reloads device info on the log screen when the device-changed broadcast arrives, unless its
 * "isPush" extra is true. A missing extra reads as false, so the plain broadcasts sent by the
 * handlers always cause a reload.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SHAlarmLogReceiver extends BroadcastReceiver {
	final SHAlarmLogActivity activity;
	
	SHAlarmLogReceiver(SHAlarmLogActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.cytero.sh.ACTION_ALARM_DEV_CHANGED".equals(intent.getAction())) {
			boolean isPush = intent.getBooleanExtra("isPush", false);
			//非推送改变
			if(!isPush){
				activity.loadDeviceInfo();
			}
		}
	}
}
