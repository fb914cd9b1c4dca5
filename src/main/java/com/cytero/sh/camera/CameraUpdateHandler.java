package com.cytero.sh.camera;

import android.os.Handler;
import android.os.Message;

/**
 * Brings the camera's upgrade replies to the main thread.
 */
class CameraUpdateHandler extends Handler {

	final CameraUpdateActivity owner;

	CameraUpdateHandler(CameraUpdateActivity activity) {
		owner = activity;
	}

	@Override
	public void handleMessage(Message message) {
		// obj holds the raw reply bytes set by receiveIOCtrlData; what is not checked.
		owner.onUpgradeResp((byte[]) message.obj);
	}
}
