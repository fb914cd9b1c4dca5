/*
 * Back-press callback for DialogMainActivity's DialogPlus dialogs; its method body is empty, so
 * this listener itself takes no action when back is pressed.
 */
package com.cytero.sh.activity;

import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnBackPressListener;

class DialogBackPressListener implements OnBackPressListener {

	final DialogMainActivity activity;

	DialogBackPressListener(DialogMainActivity dialogMainActivity) {
		activity = dialogMainActivity;
	}

	@Override
	public void onBackPressed(DialogPlus dialog) {
	}

}
