/*
 * Keeps one delayed finish posted on the main looper. Each onActivity call moves the deadline to
 * five minutes from now, and shutdown cancels it.
 */
package com.cytero.sh.scan.decode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan result.
 */
public final class InactivityTimer {

	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final InactivityFinishRunnable finishRunnable;

	public InactivityTimer(Activity activity) {
		finishRunnable = new InactivityFinishRunnable(activity);
		onActivity();
	}

	public void onActivity() {
		// Removing first leaves a single pending finish, so repeated calls never stack several.
		handler.removeCallbacks(finishRunnable);
		handler.postDelayed(finishRunnable, INACTIVITY_DELAY_MS);
	}

	public void shutdown() {
		handler.removeCallbacks(finishRunnable);
	}
}
