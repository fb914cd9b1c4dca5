package com.cytero.sh.widgets.dialogplus;

import android.view.View;

/**
 * Told when a row of the list or grid content is clicked.
 */
public interface OnItemClickListener {

	/**
	 * item is the adapter's item at position.
	 */
	void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
