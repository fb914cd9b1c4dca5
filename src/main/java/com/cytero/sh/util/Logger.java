/*
 * Static logging helpers: the overloads without a tag pass TAG and their arguments to the
 * overloads that take a tag, which return 0 as shown. printHex writes a label and bytes as hex to
 * standard output.
 */
package com.cytero.sh.util;

import java.util.Calendar;

public final class Logger {

	/**
	 * Holds the simple class name, "Logger".
	 */
	public static final String TAG = Logger.class.getSimpleName();
	
	private static final Calendar calendar = Calendar.getInstance();

    static {
        calendar.set(2012,0,0,0,0,0);
    }

	public static int error(String message, Throwable t) {
		return Logger.error(TAG, message, t, new Object[0]);
	}

	public static int error(String message, Object... args) {
		return Logger.error(TAG, message, args);
	}

	public static int error(String tag, String message, Object... args) {
		return 0;
	}

	public static int error(String tag, String message, Throwable t, Object... args) {
		return 0;
	}

	public static int warning(String message, Object... args) {
		return Logger.warning(TAG, message, args);
	}

	public static int warning(String tag, String message, Object... args) {
		return 0;
	}

	public static int info(String message, Object... args) {
		return Logger.info(TAG, message, args);
	}

	public static int info(String tag, String message, Object... args) {
		return 0;
    }
	
	public static void printHex(String str, byte[] bytes) {
		System.out.print(str);
		
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF turns a signed byte into 0..255 before conversion, so -1 prints as
			// "FF" and 10 becomes "a", padded to "0A".
			String value = Integer.toHexString(bytes[i] & 0xFF);
			
			if (value.length() == 1) {
				value = '0' + value;
			}
			
			System.out.print(value.toUpperCase() + " ");
		}
		
		System.out.println("");
	}
}
