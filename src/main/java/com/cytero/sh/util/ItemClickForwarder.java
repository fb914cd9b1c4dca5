/*
 * Forwards a list-row click to the dialog's item listener, if one is set, and then always
 * dismisses the dialog, so a choice closes it.
 */
package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class ItemClickForwarder implements AdapterView.OnItemClickListener {
	
	final CustomDialog dialog;

	ItemClickForwarder(CustomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		if (dialog.itemClickListener != null) {
			dialog.itemClickListener.onItemClick(parent, view, position, id);
		}
		
		// Dismissal comes after the listener, so the listener still runs while the dialog is
		// showing.
		dialog.dismiss();
	}
}
