package com.cytero.sh.widgets.dialogplus;

/**
 * Told when the user cancels the dialog by Back or a touch outside it.
 */
public interface OnCancelListener {

	/**
	 * Called only when cancelable; the dialog is dismissed right after.
	 */
	void onCancel(DialogPlus dialog);
}
