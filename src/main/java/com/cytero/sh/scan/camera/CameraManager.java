package com.cytero.sh.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Opens the back camera for the scan screen, runs its preview and hands single preview frames and
 * auto-focus results to a handler.
 */
public final class CameraManager {

	/**
	 * There is a single instance, set by init. get() returns null until init has run.
	 */
	private static CameraManager cameraManager;

	private Camera camera;
	private Point cameraResolution;
	private boolean previewing;
	private final PreviewFrameCallback previewCallback = new PreviewFrameCallback();
	private final AutoFocusDoneCallback autoFocusCallback = new AutoFocusDoneCallback();

	/**
	 * The first call creates the instance, and later calls keep it.
	 */
	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/**
	 * Throws IOException when there is no camera or it cannot be opened.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			try {
				// Runtime failures while opening are rethrown as IOException. A null result means
				// no back camera exists.
				camera = Camera.open();
			} catch (RuntimeException e) {
				throw new IOException(e);
			}
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);
			// The preview is shown upright on the portrait screen.
			camera.setDisplayOrientation(90);
			Camera.Size size = camera.getParameters().getPreviewSize();
			// The size is stored as long side by short side, so a 480x640 preview becomes (640,
			// 480).
			cameraResolution = new Point(Math.max(size.width, size.height), Math.min(size.width, size.height));
		}
	}

	public Point getCameraResolution() {
		return cameraResolution;
	}

	public void closeDriver() {
		if (camera != null) {
			// The preview is stopped, and its callbacks detached, before release.
			stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		// The previewing flag makes repeated start and stop calls harmless.
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			// The callback and both handlers are cleared so that no frame or focus result arrives
			// after stopping.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewCallback.setHandler(null, 0);
			autoFocusCallback.setHandler(null, 0);
			previewing = false;
		}
	}

	/**
	 * The next preview frame goes to the handler as message what, with the frame width and height in
	 * arg1 and arg2.
	 */
	public void requestPreviewFrame(Handler handler, int message) {
		// This is ignored without an open, previewing camera.
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusCallback.setHandler(handler, message);
			camera.autoFocus(autoFocusCallback);
		}
	}

	public void openLight() {
		setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
	}

	public void offLight() {
		setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	}

	/**
	 * This does nothing while no camera is open.
	 */
	private void setFlashMode(String mode) {
		if (camera != null) {
			Camera.Parameters parameters = camera.getParameters();
			parameters.setFlashMode(mode);
			camera.setParameters(parameters);
		}
	}
}
