/*
 * Turns each auto-focus result into a delayed handler message whose obj is the success flag. The
 * handler is dropped after one use, so every focus request must set it again.
 */
package com.cytero.sh.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Asks for the next focus 1.5 s after each focus ends.
 */
class AutoFocusDoneCallback implements Camera.AutoFocusCallback {

	private Handler handler;
	private int message;

	void setHandler(Handler handler, int message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			handler.sendMessageDelayed(handler.obtainMessage(message, success), 1500L);
			handler = null;
		}
	}
}
