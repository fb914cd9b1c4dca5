/*
 * On the timer add screen, a click starts the timer type screen; the intent carries no extras and
 * no result is awaited.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

class OpenTimerTypeClickListener implements View.OnClickListener {
	final SHTimerAddActivity activity;

	OpenTimerTypeClickListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity.context, SHTimerTypeActivity.class);
		this.activity.startActivity(intent);
	}
}
