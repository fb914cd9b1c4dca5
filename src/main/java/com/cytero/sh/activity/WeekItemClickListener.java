/*
 * Toggles the tapped weekday's flag in the activity's selectedDays and asks the adapter to redraw,
 * so the checkbox image follows the new value.
 */
package com.cytero.sh.activity;

import android.view.View;
import android.widget.AdapterView;

class WeekItemClickListener implements AdapterView.OnItemClickListener {
	final SHTimerWeekActivity activity;

	WeekItemClickListener(SHTimerWeekActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.activity.selectedDays[position] = !this.activity.selectedDays[position];
		this.activity.adapter.notifyDataSetChanged();
	}
}
