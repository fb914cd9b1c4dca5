/*
 * Static helpers that query the package manager: one reads this app's version name and the other
 * tests whether any activity can handle an intent.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class AppInfo {

	private static String cachedVersionName = null;

	public static String getVersionName(Context context) {
		// The cache is filled only after a successful lookup. On failure "Unknown" is returned and
		// the next call queries again.
		if (cachedVersionName != null) {
			return cachedVersionName;
		}
		String version = "Unknown";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			cachedVersionName = packageInfo.versionName;
			version = cachedVersionName;
		} catch (PackageManager.NameNotFoundException nameNotFoundException) {
		}
		return version;
	}

	static public boolean canResolveIntent(Context context, Intent intent) {
		List<ResolveInfo> resolveInfo = context.getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		// Only activities that accept the default category are counted, and an empty list gives
		// false.
		if (resolveInfo.size() > 0) {
			return true;
		}
		return false;
	}
}
