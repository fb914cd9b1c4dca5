/*
 * Drives a camera's online firmware upgrade through IOTC control messages. onCreate finds the
 * camera by the dev_uuid extra in the shared device list, registers as its listener and sends a
 * check request. Replies are posted through CameraUpdateHandler to the main thread and land in
 * onUpgradeResp. A check reply fills the version text and sets mUpgradeType, which a tap then
 * sends. A send reply either broadcasts and closes the screen or re-enables the button. The
 * listener is removed again in onDestroy.
 */
package com.cytero.sh.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.devicelist.DeviceTabFragment;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.CustomAVIOCTRLDEFs;
import com.tutk.IOTC.IRegisterIOTCListener;

/**
 * Online firmware update of a camera: asks the camera for its current and latest versions, and on
 * a tap has it upgrade the parts that are out of date. A sent upgrade is broadcast, which closes
 * the live view, since the camera restarts.
 */
public class CameraUpdateActivity extends BaseActivity
		implements IRegisterIOTCListener, View.OnClickListener {

	/**
	 * Stays null when no listed camera matches the uuid; then no request is sent and the button
	 * stays disabled, showing the checking text.
	 */
	MyCamera mCamera;
	private TextView tv_version;
	private Button btn_check;
	/**
	 * Null until a check reply finds a part whose versions differ, and the button is enabled only
	 * while it is set.
	 */
	private CustomAVIOCTRLDEFs.UpgradeOnlineType mUpgradeType;
	private final CameraUpdateHandler handler = new CameraUpdateHandler(this);

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.camera_update_layout);
		setTitle(R.string.dev_update);
		String uuid = getIntent().getStringExtra("dev_uuid");
		for (MyCamera camera : DeviceTabFragment.cameras) {
			if (camera.getUUID().equalsIgnoreCase(uuid)) {
				mCamera = camera;
				break;
			}
		}
		tv_version = (TextView) findViewById(R.id.tv_version);
		btn_check = (Button) findViewById(R.id.btn_check);
		btn_check.setOnClickListener(this);
		// Disabled until the check reply decides whether anything can be upgraded.
		btn_check.setEnabled(false);
		btn_check.setText(R.string.dev_update_checking);
		if (mCamera != null) {
			mCamera.registerIOTCListener(this);
			send(CustomAVIOCTRLDEFs.UpgradeOnlineType.UPGRADE_ONLINE_TYPE_CHECK);
		}
	}

	private void send(CustomAVIOCTRLDEFs.UpgradeOnlineType type) {
		// The request carries the enum's ordinal, so the order of UpgradeOnlineType must match the
		// camera's numbering; it is sent on channel 0.
		mCamera.sendIOCtrl(0, CustomAVIOCTRLDEFs.IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_REQ,
				CustomAVIOCTRLDEFs.SMsgAVIoctrlSetUpgradeOnlineReq.parseContent(type.ordinal()));
	}

	private static String version(byte[] b) {
		// trim drops every char up to a space, NUL included, so zero padding in the fixed-size
		// version fields doesn't make equal versions compare unequal.
		return new String(b).trim();
	}

	/**
	 * A check reply shows the versions and picks what to upgrade; any other reply tells whether the
	 * upgrade was sent (result 0).
	 */
	final void onUpgradeResp(byte[] data) {
		CustomAVIOCTRLDEFs.SMsgAVIoctrlSetUpgradeOnlineResp resp = CustomAVIOCTRLDEFs.SMsgAVIoctrlSetUpgradeOnlineResp.parseContent(data);
		if (resp.type == CustomAVIOCTRLDEFs.UpgradeOnlineType.UPGRADE_ONLINE_TYPE_CHECK.ordinal()) {
			String sys = version(resp.current_sys_version);
			String ui = version(resp.current_ui_version);
			tv_version.setText(getString(R.string.dev_camera_version, sys, ui));
			// A part counts as new when its current and latest strings differ at all, not by
			// version order; for example, sys differing and ui equal selects
			// UPGRADE_ONLINE_TYPE_SYS.
			boolean sysNew = !sys.equals(version(resp.latest_sys_version));
			boolean uiNew = !ui.equals(version(resp.latest_ui_version));
			mUpgradeType = sysNew && uiNew ? CustomAVIOCTRLDEFs.UpgradeOnlineType.UPGRADE_ONLINE_TYPE_SYS_UI
					: sysNew ? CustomAVIOCTRLDEFs.UpgradeOnlineType.UPGRADE_ONLINE_TYPE_SYS
					: uiNew ? CustomAVIOCTRLDEFs.UpgradeOnlineType.UPGRADE_ONLINE_TYPE_UI : null;
			btn_check.setText(mUpgradeType != null ? R.string.dev_update_new : R.string.dev_update_null);
			btn_check.setEnabled(mUpgradeType != null);
		} else if (resp.result == 0) {
			toast(R.string.dev_update_send_ok);
			sendBroadcast(new Intent("com.cytero.sh.ACTION_CAMERA_UPDATE_SENDED"));
			// Closes right after the broadcast instead of waiting for anything more from the
			// camera.
			finish();
		} else {
			toast(R.string.dev_update_send_error);
			btn_check.setText(R.string.dev_update_new);
			btn_check.setEnabled(true);
		}
	}

	@Override
	public void onClick(View view) {
		// Disabled before sending so a second tap can't send another request while the reply is
		// pending.
		btn_check.setEnabled(false);
		btn_check.setText(R.string.dev_update_sending);
		send(mUpgradeType);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCamera != null) {
			mCamera.unregisterIOTCListener(this);
		}
	}

	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
		// The listener gets every control message of the camera, so both the camera identity and
		// the message type are checked before posting.
		if (camera == mCamera && avIOCtrlMsgType == CustomAVIOCTRLDEFs.IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_RESP) {
			Message msg = handler.obtainMessage(avIOCtrlMsgType, data);
			handler.sendMessage(msg);
		}
	}

	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
	}

	@Override
	public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] buf, int length, int nReal,
			byte[] extra, boolean isKeyFrame, int nReserve) {
	}

	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm,
			int frameCount, int incompleteFrameCount) {
	}

	@Override
	public void receiveSessionInfo(Camera camera, int resultCode) {
	}

	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
	}
}
