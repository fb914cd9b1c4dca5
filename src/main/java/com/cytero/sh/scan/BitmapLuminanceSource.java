/*
 * Adapts an Android Bitmap to ZXing's LuminanceSource. The constructor copies every pixel once
 * into a width-by-height byte array, one byte per pixel in row order. getMatrix returns that array
 * and getRow copies slices of it.
 */
package com.cytero.sh.scan;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
	private byte bitmapPixels[];

	public BitmapLuminanceSource(Bitmap bitmap) {
		super(bitmap.getWidth(), bitmap.getHeight());


		int[] argbPixels = new int[bitmap.getWidth()*bitmap.getHeight()];
		bitmapPixels = new byte[bitmap.getWidth()*bitmap.getHeight()];

		bitmap.getPixels(argbPixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
		// Keeps only the low byte (blue channel) of each ARGB pixel as its luminance
		for ( int i = 0; i < argbPixels.length; i ++ ) {
			bitmapPixels[i] = (byte) argbPixels[i];
		}
		if (bitmap != null && bitmap.isRecycled() == false) {
			bitmap = null;
		}
	}

	@Override
	public byte[] getMatrix() {
		// Returns the internal array itself, not a copy, so writes by a caller change this source.
		return bitmapPixels;
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		// Row y starts at offset y * width, so for width 640 and y 2 the copy starts at 1280; row
		// must be non-null and hold at least width bytes, or arraycopy throws.
		System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
		return row;
	}
}
