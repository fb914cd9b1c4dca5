/*
 * Confirms the timer type choice: saveType runs before finish, so the choice is stored before the
 * screen closes.
 */
package com.cytero.sh.activity;

import android.view.View;

class TimerTypeConfirmClickListener implements View.OnClickListener {
	final SHTimerTypeActivity activity;

	TimerTypeConfirmClickListener(SHTimerTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.saveType();
		this.activity.finish();
	}
}
