/*
 * Runnable that opens the welcome flow of HomeLauncherActivity when it runs.
 */
package com.cytero.sh.activity;

class LauncherRunnable implements Runnable {

	final HomeLauncherActivity activity;

	LauncherRunnable(HomeLauncherActivity homeLauncherActivity) {
		activity = homeLauncherActivity;
	}

	@Override
	public void run() {
		activity.openWelcome();
	}
}
