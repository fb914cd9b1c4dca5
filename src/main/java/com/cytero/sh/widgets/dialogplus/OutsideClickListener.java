package com.cytero.sh.widgets.dialogplus;

import android.view.View;

/**
 * A touch on the dimmed area around the panel cancels the dialog.
 */
class OutsideClickListener implements View.OnClickListener {

	final DialogPlus dialog;

	OutsideClickListener(DialogPlus dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Does nothing when the dialog is not cancelable.
		dialog.cancel();
	}
}
