/*
 * Empties each app data directory and every extra path but keeps the directories themselves. A
 * file that cannot be deleted is logged and skipped.
 */
package com.cytero.sh.util;

import android.content.Context;

import java.io.File;

/**
 * Wipes the app's local data: caches, databases, preferences, files, and any extra paths given.
 */
public class DataCleaner {

	public static void clean(Context context, String... extraPaths) {
		deleteChildren(context.getCacheDir());
		deleteChildren(context.getExternalCacheDir());
		File dataDir = new File(context.getApplicationInfo().dataDir);
		deleteChildren(new File(dataDir, "databases"));
		deleteChildren(new File(dataDir, "shared_prefs"));
		deleteChildren(context.getFilesDir());
		if (extraPaths != null) {
			for (String path : extraPaths) {
				deleteChildren(new File(path));
			}
		}
	}

	private static void deleteChildren(File dir) {
		if (dir == null || !dir.isDirectory()) {
			return;
		}
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			// The child is emptied first because File.delete fails on a non-empty directory; for a
			// plain file isDirectory is false, so the recursion returns at once.
			deleteChildren(child);
			if (!child.delete()) {
				Logger.warning("DataCleaner", "cannot delete " + child);
			}
		}
	}
}
