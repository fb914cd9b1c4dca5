/*
 * Confirms the weekday choice: saveDays runs before finish, so the days are stored before the
 * screen closes.
 */
package com.cytero.sh.activity;

import android.view.View;

class TimerWeekConfirmClickListener implements View.OnClickListener {
	final SHTimerWeekActivity activity;

	TimerWeekConfirmClickListener(SHTimerWeekActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.saveDays();
		this.activity.finish();
	}
}
