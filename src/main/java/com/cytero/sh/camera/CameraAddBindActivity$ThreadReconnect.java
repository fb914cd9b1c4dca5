package com.cytero.sh.camera;

import android.util.Log;

import com.tutk.IOTC.Camera;

/**
 * Delayed reconnect of the camera it was given, using the owner's device code. The main thread
 * sets stopCheck to cancel it before it fires.
 */
class CameraAddBindActivity$ThreadReconnect extends Thread {

	final CameraAddBindActivity owner;

	public CameraAddBindActivity$ThreadReconnect(CameraAddBindActivity cameraaddbindactivity, Camera camera) {
		owner = cameraaddbindactivity;
		stopCheck = false;
		mReconnectCamera = camera;
	}

	@Override
	public void run() {
		// Waits until 30 seconds have passed since startTime, then reconnects once
		while (!stopCheck) {
			if (System.currentTimeMillis() - owner.startTime > 30000L) {
				// Disconnects first so the new connect starts from a closed session.
				mReconnectCamera.disconnect();
				mReconnectCamera.connect(owner.mDeviceCode);
				Log.i("CyteroSH", (new StringBuilder("connect UID=")).append(owner.mDeviceCode).toString());
				mReconnectCamera.start(0, "admin", "123456");
				stopCheck = true;
			}
		}
	}

	volatile boolean stopCheck = true;
	private Camera mReconnectCamera;
}
