/*
 * Plain holder of a camera's list entry. Only the constructor's ids, account, password, status and
 * channel are stored. Online, Mode, connect_count and parentPosition start as false or 0 until
 * callers assign them.
 */
package com.cytero.sh.camera;

import android.graphics.Bitmap;

/**
 * What the device list shows of a camera: its ids, view account, channel and connection state.
 */
public class DeviceInfo {

	public String UUID;
	public String UID;
	public String View_Account;
	public String View_Password;
	public String Status;
	public boolean Online;
	public boolean ChangePassword;
	public int Mode;
	public int connect_count;
	public int ChannelIndex;
	public int parentPosition;
	private boolean mIsDeleted;

	public DeviceInfo(String uuid, String nickName, String uid, String viewAccount, String viewPassword,
			String status, int eventCount, int channelIndex, Bitmap snapshot) {
		UUID = uuid;
		UID = uid;
		View_Account = viewAccount;
		View_Password = viewPassword;
		Status = status;
		ChannelIndex = channelIndex;
	}

	public void setDeleted(boolean deleted) {
		mIsDeleted = deleted;
	}
}
