/*
 * Bitmap, storage, JSON and package helpers. Scaling hands its result to compressBitmap, which
 * re-encodes as JPEG under a size cap and decodes a fresh bitmap. Each input bitmap is recycled
 * along the way, so a caller must not use a bitmap after passing it in. getCacheFile picks the
 * external or internal cache, and CrashHandler and CrashReporter use it to find the crash log
 * directory.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class MiscUtils {

	/**
	 * Filled once at class load with 256 entries: each index is shifted right eight times, and the
	 * constant is XORed in whenever the low bit is set.
	 */
	private static long[] crcTable = new long[256];
	static {
		for (int i = 0; i < 256; i++) {
			long crc = (long) i;
			for (int j = 0; j < 8; j++) {
				crc = ((int) crc & 1) != 0 ? (crc >> 1)
						^ -7661587058870466123L : crc >> 1;
			}
			crcTable[i] = crc;
		}
	}

	public static Bitmap scaleBitmapDefault(Bitmap bitmap) {

		return scaleBitmap(bitmap, 150, 150);
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		Bitmap newBitmap = null;
		// Scaling happens only when the requested width fits within the source width. Both axes
		// scale independently, so 600x400 asked for 150x150 gets factors 0.25 and 0.375 and comes
		// out 150x150.
		if (width <= w) {
			matrix.postScale((float) width / w, (float) height / h);
			newBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h,
					matrix, true);
			// createBitmap may hand back the source itself, which must then stay usable here.
			if (bitmap != null && bitmap != newBitmap && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			return compressBitmap(newBitmap);
		} else {
			return compressBitmap(bitmap);
		}
	}

	public static File getExternalCacheDir(Context context) {
		String cacheDirPath = "/Android/data/" + context.getPackageName()
				+ "/cache/";
		File result = new File(Environment.getExternalStorageDirectory()
				.getPath()
				+ cacheDirPath);
		return result;
	}

	public static File getCacheFile(Context context, String key) {
		// External storage is used only when its state is MEDIA_MOUNTED; otherwise the app's
		// internal cache directory is the base.
		String path = Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) ? getExternalCacheDir(context)
				.getPath() : context.getCacheDir().getPath();
		File cacheFile = new File(path + File.separator + key);
		return cacheFile;
	}

	public static String toLowerCaseOrNull(String string) {
		if (string != null) {
			string = string.toLowerCase();
		}
		return string;
	}


	public static Bitmap compressBitmap(Bitmap bitmap) {
		Bitmap newBitmap = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Example: a JPEG of 500 KB at quality 100, 310 KB at 90 and 190 KB at 80 stops at quality
		// 80.
		int options = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

		// Quality drops by 10 each pass until the JPEG fits in 200 KB or quality 10 is reached.
		while (baos.toByteArray().length > 200 * 1024 && options > 10) {
			baos.reset();
			options -= 10;
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		}
		// Decoding the encoded bytes gives a new bitmap that carries the JPEG loss, and the source
		// is recycled afterwards.
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		newBitmap = BitmapFactory.decodeStream(bais, null, null);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		return newBitmap;
	}
	
	public static String prettyPrintJson(String json) {
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonParser jp = new JsonParser();
		// Input that fails to parse comes back unchanged instead of throwing.
		try {
			JsonElement je = jp.parse(json);
			json = gson.toJson(je);
		} catch (Exception ignored) {
		}
		return json;
	}
	
	// Compares the MD5 of the first signing certificate with the expected one
	public static boolean isSignatureValid(Context context) {
		final String VALID_SIGNATURE = "CDADCF0CBB5C089B501C75FEA4AEAC7D";
		// A failed package lookup prints its stack trace and yields false.
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(),
							PackageManager.GET_SIGNATURES);
			Signature sig = packageInfo.signatures[0];
			String signatureString = Md5Utils.toHex(Md5Utils.md5(sig.toByteArray()))
					.toUpperCase();
			if(VALID_SIGNATURE.equalsIgnoreCase(signatureString)) {
				return true;
			} else {
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}
}
