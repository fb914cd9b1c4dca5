/*
 * Click handler that asks the bind activity to bind the device using its stored code and the
 * argument 1.
 */
package com.cytero.sh.activity;

import android.view.View;

class AlarmBindClickListener implements View.OnClickListener {
	final AlarmBindActivity activity;

	AlarmBindClickListener(AlarmBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.bindDevice(this.activity.code, 1);
	}
}
