/*
 * Runs on the DecodeThread looper. Each scan_decode message carries one preview frame, which is
 * rotated, cropped to the activity's rectangle and fed to a MultiFormatReader limited to the
 * ScanFormats sets. The outcome returns to the activity's capture handler as scan_decode_succeeded
 * or scan_decode_failed. scan_quit ends the looper and, with it, the thread.
 */
package com.cytero.sh.scan.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.activity.CaptureActivity;
import com.cytero.sh.scan.ScanFormats;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Decodes one preview frame inside the activity's crop rectangle and reports the outcome to the
 * activity's capture handler.
 */
final class DecodeHandler extends Handler {

	private final CaptureActivity activity;
	private final MultiFormatReader reader = new MultiFormatReader();

	DecodeHandler(CaptureActivity activity) {
		this.activity = activity;
		Vector<BarcodeFormat> formats = new Vector<BarcodeFormat>();
		formats.addAll(ScanFormats.ONE_D_FORMATS);
		formats.addAll(ScanFormats.QR_CODE_FORMATS);
		formats.addAll(ScanFormats.DATA_MATRIX_FORMATS);
		Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		reader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.scan_decode:
			decode((byte[]) message.obj, message.arg1, message.arg2);
			break;
		case R.id.scan_quit:
			// Quitting this looper lets DecodeThread.run return, which is what quitSynchronously
			// waits for with join.
			Looper.myLooper().quit();
			break;
		default:
			break;
		}
	}

	private void decode(byte[] data, int width, int height) {
		// The frame comes in landscape; it is turned to portrait, the orientation of the crop.
		byte[] rotated = new byte[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Pixel (x, y) of the landscape frame moves to row x, column height-1-y of a frame
				// that is height pixels wide: a clockwise quarter turn. With width 4 and height 3,
				// pixel (0, 0) lands at index 2 and (3, 2) at index 9.
				rotated[x * height + height - y - 1] = data[x + y * width];
			}
		}
		Result result = null;
		try {
			// Width and height are swapped to match the rotated buffer, and the crop values are
			// read in that rotated space. A crop that does not fit makes the source throw, which
			// counts as a failed frame.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, height, width,
					activity.getCropLeft(), activity.getCropTop(), activity.getCropWidth(), activity.getCropHeight(), false);
			result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
		} catch (Exception e) {
			// no code in this frame
		} finally {
			// Resets the reader after every attempt, decoded or thrown, so each frame starts from
			// a clean state.
			reader.reset();
		}
		Handler captureHandler = activity.getCaptureHandler();
		// With no capture handler nothing is sent, so no further frame is requested and the loop
		// stops here.
		if (captureHandler == null) {
			return;
		}
		if (result != null) {
			Message.obtain(captureHandler, R.id.scan_decode_succeeded, result).sendToTarget();
		} else {
			Message.obtain(captureHandler, R.id.scan_decode_failed).sendToTarget();
		}
	}
}
