package com.cytero.sh.widgets.dialogplus;

import android.app.Dialog;
import android.content.Context;

/**
 * The full-screen window a DialogPlus is drawn in; Back goes to the DialogPlus.
 */
class DialogPlusWindow extends Dialog {

	final DialogPlus owner;

	DialogPlusWindow(Context context, DialogPlus owner) {
		// Translucent theme without a title bar; the layout is stretched to full screen.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.owner = owner;
	}

	@Override
	public void onBackPressed() {
		owner.onBackPressed();
	}
}
