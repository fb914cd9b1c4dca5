/*
 * Wraps one preview frame in a handler message: the bytes go in obj, the preview width and height
 * in arg1 and arg2. It then clears the handler, so later frames are dropped until setHandler runs
 * again.
 */
package com.cytero.sh.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Sends one preview frame to the handler that asked for it.
 */
class PreviewFrameCallback implements Camera.PreviewCallback {

	private Handler handler;
	private int message;

	void setHandler(Handler handler, int message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		if (handler != null) {
			handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
			handler = null;
		}
	}
}
