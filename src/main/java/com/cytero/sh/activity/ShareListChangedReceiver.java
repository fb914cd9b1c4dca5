/*
 * Broadcast receiver that reloads the share list screen's data on the share-list-changed action;
 * with the constant first in equals, a null action simply doesn't match.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ShareListChangedReceiver extends BroadcastReceiver {
	final SHShareListActivity activity;

	ShareListChangedReceiver(SHShareListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.cytero.sh.ACTION_SHARE_LIST_CHANGED".equals(intent.getAction())) {
			this.activity.loadShares();
		}
	}
}
