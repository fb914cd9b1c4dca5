/*
 * Opens the welcome flow of HomeLauncherActivity when a message arrives on this Handler.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

class LauncherHandler extends Handler {

	final HomeLauncherActivity activity;

	LauncherHandler(HomeLauncherActivity homeLauncherActivity) {
		activity = homeLauncherActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Messages 444 and 888 lead to the same call; every other what value is ignored.
		switch (msg.what) {
		case 444:
		case 888:
			activity.openWelcome();
			break;
		}
	}

}
