/*
 * Closes the CustomDialog given at construction when the view is clicked; the stored
 * RouterDetailActivity is kept but onClick never reads it.
 */
package com.cytero.sh.router;

import android.view.View;

import com.cytero.sh.util.CustomDialog;

class DismissDialogClickListener implements View.OnClickListener {

	final RouterDetailActivity activity;
	private final CustomDialog dialog;

	DismissDialogClickListener(RouterDetailActivity activity, CustomDialog dialog) {
		this.activity  = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
