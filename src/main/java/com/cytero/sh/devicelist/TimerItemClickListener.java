/*
 * Opens SHTimerAddActivity for a tapped timer, passing its id, type, start time and end time. The
 * from extra is 1 here and 0 in AddTimerClickListener, which lets the target tell the two entries
 * apart.
 */
package com.cytero.sh.devicelist;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.cytero.sh.activity.SHTimerAddActivity;
import com.cytero.sh.entity.DevAlarmTimerBean;

class TimerItemClickListener implements OnItemClickListener {
	final TimerListFragment owner;
	TimerItemClickListener(TimerListFragment fragment){
		owner = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Adapter adapter = parent.getAdapter();
		DevAlarmTimerBean timer = (DevAlarmTimerBean) adapter.getItem(position);
		// A row with no timer, or with an id of zero or less, is ignored.
		if(timer == null || timer.getId() <= 0)return;
		Intent intent = new Intent(owner.hostActivity, SHTimerAddActivity.class);
		intent.putExtra("timeId", timer.getId());
		intent.putExtra("type", timer.getType());
		intent.putExtra("startTime", timer.getStartTime());
		intent.putExtra("endTime", timer.getEndTime());
		intent.putExtra("from", 1);
		owner.startActivity(intent);
	}

}
