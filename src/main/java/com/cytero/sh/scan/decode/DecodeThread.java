/*
 * Gives the decode handler its own looper thread. getHandler blocks until run has created the
 * handler, so a frame request made right after start never sees a null handler.
 */
package com.cytero.sh.scan.decode;

import android.os.Handler;
import android.os.Looper;

import com.cytero.sh.activity.CaptureActivity;

import java.util.concurrent.CountDownLatch;

/**
 * Worker thread with its own looper on which preview frames are decoded.
 */
final class DecodeThread extends Thread {

	private final CaptureActivity activity;
	private final CountDownLatch handlerReady = new CountDownLatch(1);
	private Handler handler;

	DecodeThread(CaptureActivity activity) {
		this.activity = activity;
	}

	Handler getHandler() {
		try {
			handlerReady.await();
		} catch (InterruptedException e) {
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity);
		// Counted down only once the handler exists; loop then blocks until DecodeHandler quits
		// it.
		handlerReady.countDown();
		Looper.loop();
	}
}
