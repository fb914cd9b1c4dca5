// Stand-in for the LeanCloud push service: keeps the default push activity; deliver() hands a push to the app as the SDK does.
package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class PushService {
	static Context context;
	static Class<? extends Activity> defaultCallback;

	public static void setDefaultPushCallback(Context ctx, Class<? extends Activity> cls) {
		context = ctx.getApplicationContext();
		defaultCallback = cls;
	}

	/**
	 * A push with a custom action is broadcast to the app's receivers with its JSON in the Data
	 * extra; one without an action opens the default push activity.
	 */
	public static void deliver(String action, String json) {
		Intent intent;
		if (action != null) {
			intent = new Intent(action);
			intent.setPackage(context.getPackageName());
		} else {
			intent = new Intent(context, defaultCallback);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		intent.putExtra("com.avos.avoscloud.Channel", "");
		intent.putExtra("com.avos.avoscloud.Data", json);
		if (action != null)
			context.sendBroadcast(intent);
		else
			context.startActivity(intent);
	}
}
