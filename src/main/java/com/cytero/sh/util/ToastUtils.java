/*
 * Shows short toasts through one reused Toast, so a new message replaces the current text instead
 * of queuing another toast.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	private static Toast toast = null;

	public static void showToast(Context context, String text) {
		if (toast == null) {
			toast = Toast.makeText(context.getApplicationContext(), text,
					Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}

		toast.show();
	}
}
