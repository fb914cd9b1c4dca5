/*
 * Formats a Calendar as a yyyyMMddHHmmss string, optionally followed by a random number with a set
 * count of digits; now() formats the current time.
 */
package com.cytero.sh.util;

import java.util.Calendar;
import java.util.Random;

public class TimestampUtil {
	
	public static String now()
	{
		return format(Calendar.getInstance());
	}

    /**
     * Left-pads with zeros up to size: ("7", 2) gives "07", and a target already at or over size
     * comes back unchanged.
     */
    public static String padLeft(String target, int size) {
        StringBuffer zeroString = new StringBuffer();

        for (int i =0; i < (size - target.length()); i++) {
            zeroString.append("0");
        }

        if (zeroString.length() != 0) {
            return zeroString.toString() + target;
        } else {
            return target;
        }
    }
    
    public static String format(Calendar calendar) {
    	return formatWithRandomSuffix(calendar, 0);
    }
    
    @SuppressWarnings("deprecation")
    public static String formatWithRandomSuffix(Calendar calendar, int length) {
        int rand = 0;
        if (length > 0) {
            // The length is capped at 5, so the suffix has at most five digits.
            if (length > 5) {
                length = 5;
            }
            // Picks a number from 10^(n-1) up to just under 10^n, so it has exactly n digits: for
            // n=3, 100 to 999.
            rand = (int) (new Random().nextDouble() * (Math.pow(10, length) - Math.pow(10, length-1))
                            + Math.pow(10, length-1));
        }
    	
        StringBuffer result = new StringBuffer();
        result.append(String.valueOf(calendar.get(Calendar.YEAR)))
                .append(padLeft(String.valueOf(calendar.get(Calendar.MONTH)+1), 2))
                .append(padLeft(String.valueOf(calendar.get(Calendar.DATE)), 2))
                .append(padLeft(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), 2))
                .append(padLeft(String.valueOf(calendar.get(Calendar.MINUTE)), 2))
                .append(padLeft(String.valueOf(calendar.get(Calendar.SECOND)), 2));
        if (rand > 0) {
            result.append(rand);
        }
        return result.toString();
    }
}
