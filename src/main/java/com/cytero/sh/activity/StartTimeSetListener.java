/*
 * Applies a time picked for the timer's start: it is joined as two-digit hour and minute parts and
 * kept only if it differs from the current end time.
 */
package com.cytero.sh.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cytero.app.R;

class StartTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final SHTimerAddActivity activity;

	StartTimeSetListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeSet(TimePicker picker, int hour, int minute) {
		String time = this.activity.formatTwoDigits(hour) + ":" + this.activity.formatTwoDigits(minute);
		if(this.activity.timesDiffer(time, this.activity.endTime)) {
			this.activity.startTime = time;
			// Accepting a time also switches the start toggle on, so the save button treats the
			// start as enabled.
			this.activity.startToggle.setChecked(true);
			this.activity.startTimeText.setText(this.activity.startTime);
		} else {
			// On a clash the start time, toggle and label all stay unchanged.
			this.activity.toast(R.string.dev_timer_error);
		}

	}
}
