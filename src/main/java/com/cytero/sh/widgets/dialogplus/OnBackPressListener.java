package com.cytero.sh.widgets.dialogplus;

/**
 * When set, takes Back in place of cancelling the dialog.
 */
public interface OnBackPressListener {

	/**
	 * The dialog stays open unless the listener dismisses it.
	 */
	void onBackPressed(DialogPlus dialog);
}
