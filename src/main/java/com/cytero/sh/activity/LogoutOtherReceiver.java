package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A logout broadcast received while the activity is paused is recorded in logoutPending and
 * handled in onResume.
 */
class LogoutOtherReceiver extends BroadcastReceiver {

	final HomeMainActivity activity;

	LogoutOtherReceiver(HomeMainActivity homeMainActivity) {
		activity = homeMainActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.cytero.sh.CYTERO_SH_LOGOUT_OTHER".equals(intent.getAction())) {
			if (activity.resumed) {
				activity.handlePendingLogout();
			} else {
				activity.logoutPending = true;
			}
		}
	}

}
