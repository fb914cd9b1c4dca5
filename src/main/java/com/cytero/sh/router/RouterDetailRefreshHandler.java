/*
 * Handles the what-513 message sent by RouterRefreshTimerTask by calling loadMacs(true) on this
 * handler's thread; any other message is only passed to the base class.
 */
package com.cytero.sh.router;

import android.os.Handler;
import android.os.Message;

class RouterDetailRefreshHandler extends Handler {

	final RouterDetailActivity activity;

	RouterDetailRefreshHandler(RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 513:	
			activity.loadMacs(true);
			break;
		default:
			break;
		}

		super.handleMessage(msg);
	}

}
