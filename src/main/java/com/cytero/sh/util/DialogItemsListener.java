/*
 * Supplies a dialog's list items and receives the index of the tapped row.
 */
package com.cytero.sh.util;

public interface DialogItemsListener {

	CharSequence[] getItems(CustomDialog dialog, int requestCode);

	void onListItemClick(CustomDialog dialog, int requestCode,
			int which);
}
