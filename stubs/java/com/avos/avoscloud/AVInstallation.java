// Stand-in for the LeanCloud SDK's push installation record: keeps what is put, a save reports success on the main thread.
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AVInstallation {
	private static AVInstallation current;
	private final String installationId = UUID.randomUUID().toString().replace("-", "");
	final Map<String, Object> values = new HashMap<String, Object>();

	public static synchronized AVInstallation getCurrentInstallation() {
		if (current == null)
			current = new AVInstallation();
		return current;
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public String getInstallationId() {
		return installationId;
	}

	/**
	 * Always reports success here, unlike the SDK, which saves to the server and can fail.
	 */
	public void saveInBackground(final SaveCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (callback != null)
					callback.done(null);
			}
		});
	}

	public void saveEventually(SaveCallback callback) {
		saveInBackground(callback);
	}
}
