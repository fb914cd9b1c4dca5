package com.cytero.sh.camera;

import com.tutk.IOTC.Camera;

import java.util.UUID;

/**
 * A camera of the device list: the IOTC link plus the UID it connects to and a UUID made once per
 * instance, which the screens use to find it again.
 */
public class MyCamera extends Camera {

	public int LastAudioMode;
	private final String mUID;
	/**
	 * A new random UUID per instance, so the same UID gets a different UUID whenever cameras are
	 * rebuilt.
	 */
	private final String mUUID = UUID.randomUUID().toString();
	private boolean mIsDeleted;

	/**
	 * name, viewAcc and viewPwd are not stored by this constructor.
	 */
	public MyCamera(String name, String uid, String viewAcc, String viewPwd) {
		mUID = uid;
	}

	public String getUID() {
		return mUID;
	}

	public String getUUID() {
		return mUUID;
	}

	public void setDeleted(boolean deleted) {
		mIsDeleted = deleted;
	}

	/** No count of new events is kept for a camera. */
	public void resetEventCount() {
	}
}
