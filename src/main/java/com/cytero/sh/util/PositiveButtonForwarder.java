package com.cytero.sh.util;

import android.view.View;

class PositiveButtonForwarder implements View.OnClickListener {
	
	final CustomDialog dialog;

	PositiveButtonForwarder(CustomDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.positiveListener != null) {
			dialog.positiveListener.onClick(dialog, 
					dialog.positiveWhich);
		}
		// The listener dismisses the dialog itself, so a rejected input can keep it open.
	}
	
}
