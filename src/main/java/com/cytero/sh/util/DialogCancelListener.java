/*
 * Callback fired when a custom dialog is cancelled, with its request code and view.
 */
package com.cytero.sh.util;

import android.view.View;

public interface DialogCancelListener {

	void onDialogCancelled(final CustomDialog dialog, final int requestCode,
			View view);
}
