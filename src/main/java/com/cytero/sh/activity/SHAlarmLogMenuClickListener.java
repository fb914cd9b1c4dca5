/*
 * Click handler that opens the log screen's more menu through showMoreMenu, whichever view was
 * clicked.
 */
package com.cytero.sh.activity;

import android.view.View;

class SHAlarmLogMenuClickListener implements View.OnClickListener {
	final SHAlarmLogActivity activity;
	
	SHAlarmLogMenuClickListener( SHAlarmLogActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.showMoreMenu();
	}
}
