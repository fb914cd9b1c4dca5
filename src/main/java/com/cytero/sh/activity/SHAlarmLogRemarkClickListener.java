/*
 * Closes the dialog it was built with, then opens the remark dialog 100 ms later through
 * SHAlarmLogRemarkRunnable, so the two dialogs are never shown at the same moment.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.view.View;

import com.cytero.sh.util.CustomDialog;

class SHAlarmLogRemarkClickListener implements View.OnClickListener {
	final SHAlarmLogActivity activity;
	private final CustomDialog dialog;
	
	SHAlarmLogRemarkClickListener( SHAlarmLogActivity activity, CustomDialog dialog ) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		this.dialog.dismiss();

		// new Handler() binds to the calling thread's looper, which for a click callback is the
		// main thread.
		Handler handler = new Handler();
		handler.postDelayed(new SHAlarmLogRemarkRunnable(this), 100);
	}
}
