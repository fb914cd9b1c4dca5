/*
 * Converts dp to pixels, rounding to nearest for positive values: 3 dp at density 1.5 is 4.5,
 * rounded to 5.
 */
package com.cytero.sh.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils {

	public static int dpToPx(Resources res, float dp) {
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()) + 0.5f);
	}
}
