/*
 * Gives fragments one reusable toast and an optional ActivityResultCallback. A new toast replaces
 * the previous one and is shown only while the fragment is resumed.
 */
package com.cytero.sh.devicelist;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.sh.callback.ActivityResultCallback;

public class BaseToastFragment extends Fragment {
	protected final String className = getClass().getName();
	private Toast toast;
	private boolean visible = false;
	public ActivityResultCallback callback;
	public void showToast(int resId) {
		// Cancelling the earlier toast first means rapid calls replace each other instead of
		// queueing up.
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(MainApp.getInstance(), resId, Toast.LENGTH_SHORT);
		if (visible)
			toast.show();
	}
	public void setCallback(ActivityResultCallback callback) {
		this.callback = callback;
	}
	public void showToast(String s) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(MainApp.getInstance(), s, Toast.LENGTH_SHORT);
		if (visible)
			toast.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		// visible follows onResume() and onPause(), so toasts requested outside that window are
		// created but never shown.
		visible = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		visible = false;
	}
}
