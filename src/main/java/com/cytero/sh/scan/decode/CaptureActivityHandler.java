/*
 * Runs two loops on the thread that creates it, gated by the previewing flag. The frame loop sends
 * one preview frame to the decode thread and asks for the next frame only when DecodeHandler
 * reports a failure. The focus loop asks for focus again each time a focus message comes back.
 * Success stops both loops until scan_restart_preview arrives.
 */
package com.cytero.sh.scan.decode;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.activity.CaptureActivity;
import com.cytero.sh.scan.camera.CameraManager;
import com.google.zxing.Result;

/**
 * Runs the scan loop on the UI thread: asks for preview frames and focus, passes a decoded text to
 * the activity and waits until the activity restarts the preview.
 */
public final class CaptureActivityHandler extends Handler {

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	/**
	 * True while both loops run; success and quit clear it, and restartPreviewAndDecode sets it
	 * again.
	 */
	private boolean previewing;

	public CaptureActivityHandler(CaptureActivity activity) {
		this.activity = activity;
		decodeThread = new DecodeThread(activity);
		decodeThread.start();
		// The preview must already run here, because CameraManager ignores frame and focus
		// requests while it is not previewing.
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.scan_auto_focus:
			if (previewing) {
				// AutoFocusDoneCallback posts each result back here after 1.5 s, so focus keeps
				// cycling until previewing is cleared.
				CameraManager.get().requestAutoFocus(this, R.id.scan_auto_focus);
			}
			break;
		case R.id.scan_restart_preview:
			restartPreviewAndDecode();
			break;
		case R.id.scan_decode_succeeded:
			// Waits for scan_restart_preview before decoding again.
			previewing = false;
			activity.handleResult(((Result) message.obj).getText());
			break;
		case R.id.scan_decode_failed:
			if (previewing) {
				// A failed frame leads straight to a request for the next one, so only one frame
				// is ever being decoded.
				CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.scan_decode);
			}
			break;
		default:
			break;
		}
	}

	public void quitSynchronously() {
		previewing = false;
		CameraManager.get().stopPreview();
		// Ends the decode looper, then waits at most 500 ms for the thread; the queued messages
		// removed below are never handled after the quit.
		Message.obtain(decodeThread.getHandler(), R.id.scan_quit).sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
		}
		removeMessages(R.id.scan_decode_succeeded);
		removeMessages(R.id.scan_decode_failed);
		removeMessages(R.id.scan_restart_preview);
		removeMessages(R.id.scan_auto_focus);
	}

	private void restartPreviewAndDecode() {
		if (!previewing) {
			previewing = true;
			CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.scan_decode);
			CameraManager.get().requestAutoFocus(this, R.id.scan_auto_focus);
		}
	}
}
