/*
 * Opens a 24-hour time picker seeded with the hour and minute parsed from the current end time,
 * and hands the chosen value to the activity's end-time listener.
 */
package com.cytero.sh.activity;

import android.app.TimePickerDialog;
import android.view.View;

class EndTimePickClickListener implements View.OnClickListener {
	final SHTimerAddActivity activity;

	EndTimePickClickListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		new TimePickerDialog(this.activity, this.activity.endPickerListener, this.activity.parseTime(this.activity.endTime)[0], this.activity.parseTime(this.activity.endTime)[1], true).show();
	}
}
