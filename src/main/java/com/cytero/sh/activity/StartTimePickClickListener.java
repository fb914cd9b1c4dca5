/*
 * Opens a 24-hour time picker seeded with the hour and minute parsed from the current start time,
 * and hands the chosen value to the activity's start-time listener.
 */
package com.cytero.sh.activity;

import android.app.TimePickerDialog;
import android.view.View;

class StartTimePickClickListener implements View.OnClickListener {
	final SHTimerAddActivity activity;

	StartTimePickClickListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		(new TimePickerDialog(this.activity, this.activity.startPickerListener, this.activity.parseTime(this.activity.startTime)[0], this.activity.parseTime(this.activity.startTime)[1], true)).show();
	}
}
