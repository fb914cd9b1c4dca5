package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class FragmentItemClickListener2 implements AdapterView.OnItemClickListener {
	final DialogFactory host;
	private final CustomDialog dialog;
	private final int position;

	FragmentItemClickListener2(DialogFactory host,
			CustomDialog dialog, int position) {
		this.host = host;
		this.dialog = dialog;
		this.position = position;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		final Object target = host.getTarget();
		// The dialog's own position is passed as the callback and the clicked row as the item
		// index; only a target that implements DialogItemsListener is told.
		if (target != null && target instanceof DialogItemsListener) {
			((DialogItemsListener) target).onListItemClick(dialog, this.position,
					position);
		}
	}
}
