/*
 * Closes the given dialog, then posts ShowRemarkDialogRunnable to run 100 ms later through a
 * Handler bound to the thread that handled the click.
 */
package com.cytero.sh.router;

import android.os.Handler;
import android.view.View;

import com.cytero.sh.util.CustomDialog;

class ShowRemarkDialogClickListener implements View.OnClickListener {

	final RouterDetailActivity activity;
	private final CustomDialog dialog;

	ShowRemarkDialogClickListener(RouterDetailActivity activity, CustomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		new Handler().postDelayed(new ShowRemarkDialogRunnable(this), 100);
	}

}
