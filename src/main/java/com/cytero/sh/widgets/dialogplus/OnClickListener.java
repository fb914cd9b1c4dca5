package com.cytero.sh.widgets.dialogplus;

import android.view.View;

/**
 * Told when a view with an id in the header, footer or content view is clicked.
 */
public interface OnClickListener {

	/**
	 * view is the clicked view; use its id to tell them apart.
	 */
	void onClick(DialogPlus dialog, View view);
}
