package com.cytero.sh.activity;

import android.content.Intent;

import com.cytero.sh.devicelist.OnDevicesShownListener;

/**
 * Updates the count text on every change; status is applied only when mStatus is 0 or more.
 */
class SHAlarmSelectionListener implements OnDevicesShownListener {
	final SHAlarmActivity activity;
	
	SHAlarmSelectionListener( SHAlarmActivity activity ) {
		this.activity = activity;
	}

	
	@Override
	public void onDevicesShown(int size, int mStatus) {
		
		activity.countText.setText(activity.formatCount(size));
		
		if(mStatus>=0){
		
			// Icon is redrawn only when the status actually changes.
			if(activity.status!= mStatus){
				activity.status = mStatus;
				activity.updateStatusIcon(activity.status);
			}
			
			// initialStatus is tracked apart from status, so the broadcast fires only once per
			// distinct value.
			if(activity.initialStatus!= mStatus){
				activity.initialStatus = mStatus;
				Intent intent1 = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
				activity.sendBroadcast(intent1);
			}
		}
	}
	
}
