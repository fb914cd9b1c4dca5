package com.cytero.sh.widgets.dialogplus;

import android.view.View;

/**
 * Passes a click on a header, footer or content view to the dialog's OnClickListener.
 */
class ViewClickForwarder implements View.OnClickListener {

	final DialogPlus dialog;

	ViewClickForwarder(DialogPlus dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Attached only while a listener is set, so it is never null here.
		dialog.options.onClickListener.onClick(dialog, v);
	}
}
