// Stand-in for the LeanCloud SDK entry point (cloud init); keeps the context, talks to no host.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
	static Context context;

	public static void useAVCloudCN() {
	}

	public static void setDebugLogEnabled(boolean enabled) {
	}

	/**
	 * appId and appKey are ignored here, while the SDK uses them for its server calls.
	 */
	public static void initialize(Context ctx, String appId, String appKey) {
		context = ctx.getApplicationContext();
	}

	public static void showInternalDebugLog() {
	}
}
