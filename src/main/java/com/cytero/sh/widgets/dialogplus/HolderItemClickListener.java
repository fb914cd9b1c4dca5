package com.cytero.sh.widgets.dialogplus;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a click on a list or grid row to the dialog's OnItemClickListener with the row's item.
 */
class HolderItemClickListener implements AdapterView.OnItemClickListener {

	final DialogPlus dialog;

	HolderItemClickListener(DialogPlus dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (dialog.options.onItemClickListener != null) {
			// The item comes from the list or grid's adapter at the clicked position. Nothing
			// happens without a listener.
			dialog.options.onItemClickListener.onItemClick(dialog, parent.getItemAtPosition(position), view, position);
		}
	}
}
