package com.cytero.sh.activity;

import android.os.Handler;
import android.view.View;

import com.cytero.sh.util.CustomDialog;

/**
 * Closes the dialog, then opens the camera 100 ms later on this thread's looper.
 */
class TakePhotoClickListener implements View.OnClickListener {
	final UserInfoActivity activity;
	private final CustomDialog dialog;

	TakePhotoClickListener(UserInfoActivity activity, CustomDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Closed before the camera is scheduled, so capture does not start under the open dialog.
		this.dialog.dismiss();
		(new Handler()).postDelayed(new TakePhotoRunnable(this), 100L);
	}
}
