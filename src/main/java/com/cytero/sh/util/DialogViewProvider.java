/*
 * Supplies the custom content view for a dialog identified by its request code.
 */
package com.cytero.sh.util;

import android.view.View;

public interface DialogViewProvider {

	View onCreateView(final CustomDialog dialog, final int requestCode);
}
