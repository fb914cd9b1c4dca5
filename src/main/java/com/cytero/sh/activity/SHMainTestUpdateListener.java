package com.cytero.sh.activity;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Handles the update-check result. Status 0 shows the update dialog, and statuses 0 and 1 both
 * pass updateInfo.hasUpdate to setTestMode.
 */
class SHMainTestUpdateListener implements UmengUpdateListener {
	final SHMainTestActivity activity;
	
	SHMainTestUpdateListener( SHMainTestActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			activity.setTestMode(updateInfo.hasUpdate);
			break;
		case 1: // has no update
			activity.setTestMode(updateInfo.hasUpdate);
			break;
		// Any other status code leaves the test mode unchanged.
		default:
			break;
		}
	}
}
