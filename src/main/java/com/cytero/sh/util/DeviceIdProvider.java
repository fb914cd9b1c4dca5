package com.cytero.sh.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * A random id made on the first start and kept in preferences, so it stays the same for the
 * install.
 */
public class DeviceIdProvider {

	private static final String PREFS_NAME = "device_id";
	private static final String KEY_UUID = "device_uuid";

	private static UUID uuid;

	public static synchronized void init(Context context) {
		if (uuid != null) {
			return;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String stored = prefs.getString(KEY_UUID, null);
		if (stored != null) {
			uuid = UUID.fromString(stored);
		} else {
			uuid = UUID.randomUUID();
			prefs.edit().putString(KEY_UUID, uuid.toString()).commit();
		}
	}

	public static UUID getDeviceId() {
		return uuid;
	}

	public static String getDeviceUuid() {
		return uuid == null ? null : uuid.toString();
	}
}
