package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class TargetChoiceClickListener implements AdapterView.OnItemClickListener {
	final DialogFactory host;
	private final CustomDialog dialog;
	private final int requestCode;

	TargetChoiceClickListener(DialogFactory host,
			CustomDialog dialog, int requestCode) {
		this.host = host;
		this.dialog = dialog;
		this.requestCode = requestCode;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final Object target = host.getTarget();
		// The dialog's request code goes first and the clicked row second; only a target that
		// implements DialogItemsListener is told.
		if (target != null && target instanceof DialogItemsListener) {
			((DialogItemsListener) target).onListItemClick(dialog, this.requestCode,
					position);
		}
	}
}
