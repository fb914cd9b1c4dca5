package com.cytero.sh.activity;

import android.content.Intent;

import com.cytero.sh.devicelist.OnDevicesShownListener;

/**
 * Updates the count text on every change; a new status is applied only when it is 0 or more.
 */
class SHAlarmSelectionListener implements OnDevicesShownListener {
	final SHAlarmActivity activity;
	
	SHAlarmSelectionListener( SHAlarmActivity activity ) {
		this.activity = activity;
	}

	
	@Override
	public void onDevicesShown(int size, int newStatus) {
		
		activity.countText.setText(activity.formatCount(size));
		
		if(newStatus>=0){
		
			// Icon is redrawn only when the status actually changes.
			if(activity.status!= newStatus){
				activity.status = newStatus;
				activity.updateStatusIcon(activity.status);
			}
			
			// initialStatus is tracked apart from status, so the broadcast fires only once per
			// distinct value.
			if(activity.initialStatus!= newStatus){
				activity.initialStatus = newStatus;
				activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED"));
			}
		}
	}
	
}
