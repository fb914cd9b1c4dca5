/*
 * The timed action InactivityTimer posts; it finishes the activity it was built with.
 */
package com.cytero.sh.scan.decode;

import android.app.Activity;

/**
 * Finishes the idle scan screen.
 */
class InactivityFinishRunnable implements Runnable {

	private final Activity activity;

	InactivityFinishRunnable(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
