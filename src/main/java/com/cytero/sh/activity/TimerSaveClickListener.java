package com.cytero.sh.activity;

import android.view.View;

import com.cytero.app.R;

/**
 * Saves the timer when either end is enabled, otherwise offers to leave without saving.
 */
class TimerSaveClickListener implements View.OnClickListener {
	final SHTimerAddActivity activity;

	TimerSaveClickListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(this.activity.startToggle.isChecked() || this.activity.endToggle.isChecked()) {
			// Rejects a start equal to the end, toasting instead.
			if(!this.activity.timesDiffer(this.activity.startTime, this.activity.endTime)) {
				this.activity.toast(R.string.dev_timer_error);
				return;
			}

			// Mode 1 updates an existing timer and needs a positive timer id.
			if(this.activity.from == 1 && this.activity.timeId > 0) {
				this.activity.updateTime();
			}

			// Mode 0 adds a new timer and needs a positive device user id.
			if(this.activity.from == 0 && this.activity.deviceUserId > 0) {
				this.activity.addTime();
			}
		} else {
			// neither start nor end is enabled: ask whether to leave without saving
			this.activity.leaveDialog.show(this.activity.getSupportFragmentManager(), "delete_timer");
		}

	}
}
