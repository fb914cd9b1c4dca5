/*
 * Supplies a dialog's list adapter and receives the position of the tapped row.
 */
package com.cytero.sh.util;

import android.widget.ListAdapter;

public interface ListDialogListener {

	public ListAdapter onCreateList(CustomDialog dialog, int requestCode);

	public void onListItemClick(CustomDialog dialog, int requestCode, int position);
}
