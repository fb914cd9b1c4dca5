/*
 * Dismisses its dialog, then shows the unbind confirmation 100 ms later through
 * SHAlarmLogUnbindRunnable, so the first dialog is gone before the second appears.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.view.View;

import com.cytero.sh.util.CustomDialog;

class SHAlarmLogUnbindClickListener implements View.OnClickListener {
	final SHAlarmLogActivity activity;
	private final CustomDialog dialog;
	
	SHAlarmLogUnbindClickListener( SHAlarmLogActivity activity, CustomDialog dialog ) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Handler handler = new Handler();
		handler.postDelayed(new SHAlarmLogUnbindRunnable(this),
				100);
	}
}
