/*
 * On the timer type screen, a click starts the weekday picker screen with a bare intent, without
 * extras or a result request.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

class OpenTimerWeekClickListener implements View.OnClickListener {
	final SHTimerTypeActivity activity;

	OpenTimerWeekClickListener(SHTimerTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity.context, SHTimerWeekActivity.class);
		this.activity.startActivity(intent);
	}
}
