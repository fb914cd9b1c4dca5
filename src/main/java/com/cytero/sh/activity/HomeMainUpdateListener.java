/*
 * Reacts to the result of a Umeng update check for HomeMainActivity.
 */
package com.cytero.sh.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class HomeMainUpdateListener implements UmengUpdateListener {

	final HomeMainActivity activity;

	HomeMainUpdateListener(HomeMainActivity homeMainActivity) {
		activity = homeMainActivity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// Status 0 also shows the Umeng update dialog; both 0 and 1 set the exiting flag from
		// hasUpdate, and any other status changes nothing.
		switch (updateStatus) {
		case 0:
			UmengUpdateAgent.showUpdateDialog(activity.context, updateInfo);
			activity.setAppExiting(updateInfo.hasUpdate);
			break;
		case 1:
			activity.setAppExiting(updateInfo.hasUpdate);
			break;
		}
	}

}
