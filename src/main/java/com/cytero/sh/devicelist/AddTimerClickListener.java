/*
 * Opens SHTimerAddActivity to add a timer for the fragment's device; deviceUserId comes from
 * TimerListFragment's arguments and is passed on as an extra.
 */
package com.cytero.sh.devicelist;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.cytero.sh.activity.SHTimerAddActivity;

class AddTimerClickListener implements OnClickListener {
	final TimerListFragment owner;
	AddTimerClickListener(TimerListFragment fragment){
		owner = fragment;
	}
	@Override
	public void onClick(View v) {
		// A deviceUserId of zero or less makes the tap do nothing.
		if(owner.deviceUserId > 0){
			Intent intent = new Intent(owner.hostActivity, SHTimerAddActivity.class);
			intent.putExtra("deviceUserId", owner.deviceUserId);
			intent.putExtra("from", 0);
			owner.startActivity(intent);
		}
	}
}
