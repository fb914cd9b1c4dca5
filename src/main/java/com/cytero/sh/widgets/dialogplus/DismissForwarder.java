package com.cytero.sh.widgets.dialogplus;

import android.content.DialogInterface;

/**
 * Tells the dialog's OnDismissListener when its window goes away.
 */
class DismissForwarder implements DialogInterface.OnDismissListener {

	final DialogPlus dialog;

	DismissForwarder(DialogPlus dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface d) {
		// Runs for every dismissal, including one after cancel(), so it follows any
		// OnCancelListener call.
		if (dialog.options.onDismissListener != null) {
			dialog.options.onDismissListener.onDismiss(dialog);
		}
	}
}
