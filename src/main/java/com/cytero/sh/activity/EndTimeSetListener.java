/*
 * Applies a time picked for the timer's end: hour and minute are joined as two-digit parts around
 * a colon, and the value is accepted only if it differs from the start time.
 */
package com.cytero.sh.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cytero.app.R;

class EndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	final SHTimerAddActivity activity;

	EndTimeSetListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimeSet(TimePicker picker, int hour, int minute) {
		String time = this.activity.formatTwoDigits(hour) + ":" + this.activity.formatTwoDigits(minute);
		if(this.activity.timesDiffer(this.activity.startTime, time)) {
			this.activity.endTime = time;
			// Accepting a time also switches the end toggle on, so the save button treats the end
			// as enabled.
			this.activity.endToggle.setChecked(true);
			this.activity.endTimeText.setText(this.activity.endTime);
		} else {
			// On a clash the end time, toggle and label all stay as they were.
			this.activity.toast(R.string.dev_timer_error);
		}

	}
}
