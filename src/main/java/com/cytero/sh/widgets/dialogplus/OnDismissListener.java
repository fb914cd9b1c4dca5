package com.cytero.sh.widgets.dialogplus;

/**
 * Told when the dialog is dismissed.
 */
public interface OnDismissListener {

	/**
	 * Also called after a cancel, since cancelling dismisses.
	 */
	void onDismiss(DialogPlus dialog);
}
