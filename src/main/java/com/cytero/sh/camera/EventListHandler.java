package com.cytero.sh.camera;

import android.os.Handler;
import android.os.Message;

/**
 * Brings the camera's event list reply to the main thread.
 */
class EventListHandler extends Handler {

	final EventListActivity owner;

	EventListHandler(EventListActivity activity) {
		owner = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// obj carries the raw list reply posted by receiveIOCtrlData.
		owner.showEvents((byte[]) message.obj);
	}
}
