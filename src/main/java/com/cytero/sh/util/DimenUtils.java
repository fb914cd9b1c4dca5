package com.cytero.sh.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes from the device's display metrics, for callers without a Context at hand.
 */
public class DimenUtils {

	public static int dpToPx(int dp) {
		return DensityUtils.dpToPx(Resources.getSystem(), dp);
	}

	public static int[] getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}
}
