/*
 * Asks the camera chosen by the dev_uuid extra for its events on the camera_channel extra over the
 * last SEARCH_HOURS hours, with a progress dialog shown meanwhile. The reply reaches the main
 * thread through EventListHandler, and showEvents fills the list from it. Each row's raw time
 * bytes and type are kept at the same index as the adapter row, which is what openPlayback reads
 * on a tap. The extras this screen received are all passed on to playback together with the
 * event's data.
 */
package com.cytero.sh.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.devicelist.DeviceTabFragment;
import com.cytero.sh.util.WifiUtils;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * Lists the events the camera recorded in the last 24 hours; a tapped event is played back in
 * PlaybackActivity.
 */
public class EventListActivity extends BaseActivity implements IRegisterIOTCListener {

	private static final int SEARCH_HOURS = 24;
	MyCamera mCamera;
	/**
	 * Kept whole because openPlayback forwards every extra to PlaybackActivity.
	 */
	private Bundle mCameraExtras;
	private ArrayAdapter<String> mAdapter;
	/**
	 * This list and mEventTypes are parallel: entry i belongs to adapter row i, and rows are only
	 * ever appended, so the indexes stay aligned.
	 */
	private final List<byte[]> mEventTimes = new ArrayList<byte[]>();
	private final List<Integer> mEventTypes = new ArrayList<Integer>();
	private final EventListHandler handler = new EventListHandler(this);

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.event_list);
		setTitle(R.string.sh_camera_his_event_list);
		mCameraExtras = getIntent().getExtras();
		String uuid = mCameraExtras.getString("dev_uuid");
		for (MyCamera camera : DeviceTabFragment.cameras) {
			if (camera.getUUID().equalsIgnoreCase(uuid)) {
				mCamera = camera;
				break;
			}
		}
		mAdapter = new ArrayAdapter<String>(this, R.layout.event_view, R.id.event);
		ListView list = (ListView) findViewById(R.id.lstEventSearch);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new EventItemClickListener(this));
		if (mCamera != null) {
			mCamera.registerIOTCListener(this);
			searchEvents();
		}
	}

	private void searchEvents() {
		Calendar end = Calendar.getInstance();
		Calendar start = (Calendar) end.clone();
		// The window runs from now back 24 hours; at 14:00 it starts at 14:00 the day before.
		start.add(Calendar.HOUR_OF_DAY, -SEARCH_HOURS);
		showProgressDialog(R.string.sh_camera_event_list);
		mCamera.sendIOCtrl(0, AVIOCTRLDEFs.IOTYPE_USER_IPCAM_LISTEVENT_REQ,
				AVIOCTRLDEFs.SMsgAVIoctrlListEventReq.parseContent(mCameraExtras.getInt("camera_channel"),
						timeDay(start), timeDay(end), (byte) 0, (byte) 0));
	}

	private static byte[] timeDay(Calendar c) {
		// Calendar months are 0-based, so +1 gives 1 to 12; DAY_OF_WEEK runs 1 (Sunday) to 7, so
		// -1 gives 0 to 6 with Sunday as 0.
		return AVIOCTRLDEFs.STimeDay.parseContent(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
				c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_WEEK) - 1, c.get(Calendar.HOUR_OF_DAY),
				c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
	}

	/**
	 * The reply holds the count at byte 10 and then 12 bytes an event: the time (8 bytes) and the
	 * event type. The newest event is listed first.
	 */
	final void showEvents(byte[] data) {
		disProgressDialog();
		// Read as unsigned, so the count is 0 to 255.
		int count = data[10] & 0xff;
		for (int i = count - 1; i >= 0; i--) {
			// Record i starts at 12 + 12·i, so record 0 spans bytes 12 to 23 and record 1 spans 24
			// to 35; its type byte is at offset + 8.
			int offset = 12 + 12 * i;
			byte[] time = new byte[8];
			System.arraycopy(data, offset, time, 0, 8);
			AVIOCTRLDEFs.STimeDay t = new AVIOCTRLDEFs.STimeDay(time);
			mEventTimes.add(time);
			// The type byte is sign-extended, so values above 127 are stored as negative ints.
			mEventTypes.add((int) data[offset + 8]);
			mAdapter.add(WifiUtils.getEventTypeText(this, data[offset + 8], false) + "  "
					+ String.format("%04d-%02d-%02d %02d:%02d:%02d", t.year, t.month, t.day, t.hour, t.minute, t.second));
		}
		// The dialog is already dismissed above, so an empty reply ends with only this toast.
		if (count == 0) {
			toast(R.string.tips_search_event_no_result);
		}
	}

	final void openPlayback(int position) {
		Intent intent = new Intent(this, PlaybackActivity.class);
		intent.putExtras(mCameraExtras);
		intent.putExtra("event_type", mEventTypes.get(position));
		// A name-based UUID of the 8 time bytes, so the same event time always gives the same id.
		intent.putExtra("event_uuid", UUID.nameUUIDFromBytes(mEventTimes.get(position)).toString());
		intent.putExtra("event_time2", mEventTimes.get(position));
		startActivity(intent);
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
		// the message type are checked.
		if (camera == mCamera && avIOCtrlMsgType == AVIOCTRLDEFs.IOTYPE_USER_IPCAM_LISTEVENT_RESP) {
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
