/*
 * Positive and negative button callbacks, each given the dialog, its request code and its custom
 * view.
 */
package com.cytero.sh.util;

import android.view.View;

public interface DialogButtonListener {

	void onDialogPositiveButtonClicked(final CustomDialog dialog, final int requestCode, View view);

	void onDialogNegativeButtonClicked(final CustomDialog dialog, final int requestCode, View view);
}
