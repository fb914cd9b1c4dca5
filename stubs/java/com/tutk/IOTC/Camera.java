// Stand-in for the TUTK IOTC/AV SDK camera link com.tutk.IOTC.Camera: one reachable camera that answers from what it is sent.
package com.tutk.IOTC;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Every call is queued on the camera's own thread, so the session, channel and IO control replies
 * reach the listeners in the order a camera would send them. Status codes: 1 connecting,
 * 2 connected, 4 unknown device (a UID that is not 20 letters or digits), 5 wrong password.
 */
public class Camera {

	private static final String TAG = "IOTCamera";
	/** The camera's view password. */
	static final String PASSWORD = "123456";
	/** AV channel the camera opens for a playback. */
	static final int PLAYBACK_CHANNEL = 1;
	/** The camera records a motion event every 30 minutes; each clip plays 5 seconds. */
	static final int EVENT_EVERY_MINUTES = 30;
	static final long CLIP_MS = 5000;
	static final String LATEST_SYS_VERSION = "V1.0.1";
	static final String LATEST_UI_VERSION = "V1.0.0";

	public boolean mEnableDither = true;

	private final CopyOnWriteArrayList<IRegisterIOTCListener> mListeners = new CopyOnWriteArrayList<IRegisterIOTCListener>();
	private volatile CameraListener mCameraListener;
	private final ScheduledThreadPoolExecutor mWorker;
	private volatile boolean mSessionConnected;
	private final Set<Integer> mOpenChannels = new CopyOnWriteArraySet<Integer>();
	private final Set<Integer> mShownChannels = new CopyOnWriteArraySet<Integer>();
	private final Map<Integer, LinkedBlockingQueue<byte[]>> mFileChannels = new ConcurrentHashMap<Integer, LinkedBlockingQueue<byte[]>>();

	// the fields below are used on the camera thread only
	private ScheduledFuture<?> mFramePump;
	private Bitmap mLastFrame;
	private Bitmap mLiveFrame;
	private Bitmap mPlaybackFrame;
	private int mQuality = 3;
	private String mSysVersion = "V1.0.0";
	private String mUiVersion = "V1.0.0";
	private int mPlaybackChannel = -1;
	private boolean mPlaybackPaused;
	private long mPlaybackLeftMs;
	private long mPlaybackResumedAt;
	private ScheduledFuture<?> mPlaybackEnd;
	private int mStagedChannel;
	private byte[] mStagedFile;

	public Camera() {
		mWorker = new ScheduledThreadPoolExecutor(1, r -> {
			Thread t = new Thread(r, "IOTCamera");
			t.setDaemon(true);
			return t;
		});
		mWorker.setKeepAliveTime(1, TimeUnit.SECONDS);
		mWorker.allowCoreThreadTimeOut(true);
	}

	/**
	 * Empty in this stub; the SDK's Camera.init starts its IOTC and AV modules, and uninit stops
	 * them.
	 */
	public static void init() {
	}

	public static void uninit() {
	}

	public void registerIOTCListener(IRegisterIOTCListener listener) {
		mListeners.addIfAbsent(listener);
	}

	public void unregisterIOTCListener(IRegisterIOTCListener listener) {
		mListeners.remove(listener);
	}

	public void SetCameraListener(CameraListener listener) {
		mCameraListener = listener;
	}

	public boolean isSessionConnected() {
		return mSessionConnected;
	}

	public boolean isChannelConnected(int avChannel) {
		return mOpenChannels.contains(avChannel);
	}

	/** 2 is a LAN session; -1 while not connected. */
	public int getSessionMode() {
		return mSessionConnected ? 2 : -1;
	}

	public void connect(final String uid) {
		// No network is used here: any UID of 20 letters or digits connects and any other reports
		// unknown device, while the SDK's Camera reaches the device over IOTC.
		mWorker.execute(() -> {
			session(1);
			if (uid != null && uid.matches("[0-9A-Za-z]{20}")) {
				mSessionConnected = true;
				session(2);
			} else {
				session(4);
			}
		});
	}

	public void disconnect() {
		mWorker.execute(() -> {
			mSessionConnected = false;
			mOpenChannels.clear();
			mShownChannels.clear();
			mFileChannels.clear();
			stopPlayback();
			if (mFramePump != null) {
				mFramePump.cancel(false);
				mFramePump = null;
			}
		});
	}

	/** Opens an AV channel of the connected session; the live channel then reports its quality (803). */
	public void start(final int avChannel, String viewAccount, final String viewPassword) {
		mWorker.execute(() -> {
			if (!mSessionConnected || avChannel < 0) {
				return;
			}
			// The password is checked against a fixed value and viewAccount is ignored; with the
			// SDK's Camera the device itself checks them.
			if (!PASSWORD.equals(viewPassword)) {
				channel(avChannel, 5);
				return;
			}
			mOpenChannels.add(avChannel);
			channel(avChannel, 2);
			if (avChannel != mPlaybackChannel) {
				ioctrl(803, new byte[] { 0, 0, 0, 0, (byte) mQuality, 0, 0, 0 });
			}
		});
	}

	public void stop(final int avChannel) {
		mWorker.execute(() -> {
			mOpenChannels.remove(avChannel);
			mShownChannels.remove(avChannel);
		});
	}

	/** Frames (10 a second) go to the listeners while the channel is open and shown. */
	public void startShow(final int avChannel, boolean avDecode, boolean softDecode) {
		mWorker.execute(() -> {
			if (avChannel < 0) {
				return;
			}
			// avDecode and softDecode are ignored: frames are solid 320x180 bitmaps made here, not
			// video decoded from the device as in the SDK.
			mShownChannels.add(avChannel);
			if (mFramePump == null) {
				mFramePump = mWorker.scheduleAtFixedRate(this::pumpFrames, 100, 100, TimeUnit.MILLISECONDS);
			}
		});
	}

	public void stopShow(final int avChannel) {
		mWorker.execute(() -> mShownChannels.remove(avChannel));
	}

	/** Writes the last frame as a JPEG to path, then tells the CameraListener. */
	public void setSnapshot(Context context, final String path) {
		mWorker.execute(() -> {
			if (mLastFrame == null) {
				return;
			}
			try (FileOutputStream out = new FileOutputStream(path)) {
				mLastFrame.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} catch (Exception e) {
				Log.w(TAG, "snapshot failed: " + e);
				return;
			}
			CameraListener listener = mCameraListener;
			if (listener != null) {
				listener.OnSnapshotComplete();
			}
		});
	}

	public void sendIOCtrl(int avChannel, final int type, final byte[] data) {
		// avChannel is ignored and the reply is built by answer below; the SDK's Camera sends the
		// message to the device. Calls made while no session is connected are dropped with no
		// reply.
		mWorker.execute(() -> {
			if (mSessionConnected) {
				answer(type, data);
			}
		});
	}

	/** The next file the camera put on a file AV channel, or null after timeoutMs. */
	byte[] avRecvFile(int avChannel, long timeoutMs) throws InterruptedException {
		return fileChannel(avChannel).poll(timeoutMs, TimeUnit.MILLISECONDS);
	}

	/**
	 * Plays the device's part, which the SDK's Camera does not: each known request type gets its
	 * reply built here and passed to the listeners.
	 */
	private void answer(int type, byte[] data) {
		switch (type) {
		case 800: // stream quality
			mQuality = data[4];
			ioctrl(801, new byte[] { 0, 0, 0, 0, (byte) mQuality, 0, 0, 0 });
			break;
		case 880: // video mode (flip)
			byte[] reply = new byte[8];
			System.arraycopy(data, 0, reply, 0, 4);
			ioctrl(881, reply);
			break;
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_LISTEVENT_REQ:
			listEvents(data);
			break;
		case AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_REQ:
			playRecord(Packet.byteArrayToInt_Little(data, 4), copy(data, 12, 8), Packet.byteArrayToInt_Little(data, 20));
			break;
		case CustomAVIOCTRLDEFs.IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_REQ:
			upgrade(Packet.byteArrayToInt_Little(data, 0));
			break;
		case 0x7F000004: // large download: id, AV channel, path
			byte[] large = readStorage(new String(data, 8, data.length - 8, StandardCharsets.UTF_8));
			int avChannel = Packet.byteArrayToInt_Little(data, 4);
			if (large != null) {
				fileChannel(avChannel).add(large);
			}
			byte[] largeReply = new byte[12];
			System.arraycopy(data, 0, largeReply, 0, 8);
			largeReply[8] = (byte) (large != null ? 0 : 1);
			ioctrl(0x7F000005, largeReply);
			break;
		case 0x7F000000: // single download: AV channel, path
			mStagedChannel = Packet.byteArrayToInt_Little(data, 0);
			mStagedFile = readStorage(new String(data, 4, data.length - 4, StandardCharsets.UTF_8));
			byte[] singleReply = new byte[16];
			System.arraycopy(data, 0, singleReply, 0, 4);
			System.arraycopy(Packet.intToByteArray_Little(mStagedFile != null ? mStagedFile.length : 0), 0, singleReply, 8, 4);
			System.arraycopy(Packet.intToByteArray_Little(4001), 0, singleReply, 12, 4);
			ioctrl(0x7F000001, singleReply);
			break;
		case 0x7F000002: // the client is ready: the staged file goes out on its channel
			if (mStagedFile != null) {
				fileChannel(mStagedChannel).add(mStagedFile);
				mStagedFile = null;
			}
			break;
		default:
			Log.i(TAG, "no answer to IO control " + type);
			break;
		}
	}

	/** Replies with the recorded events between the requested start and end times. */
	private void listEvents(byte[] data) {
		Calendar from = calendar(new AVIOCTRLDEFs.STimeDay(copy(data, 4, 8)));
		Calendar to = calendar(new AVIOCTRLDEFs.STimeDay(copy(data, 12, 8)));
		Calendar now = Calendar.getInstance();
		if (to.after(now)) {
			to = now;
		}
		Calendar t = (Calendar) from.clone();
		t.set(Calendar.SECOND, 0);
		t.set(Calendar.MILLISECOND, 0);
		int minute = t.get(Calendar.MINUTE);
		if (minute % EVENT_EVERY_MINUTES != 0 || t.before(from)) {
			t.add(Calendar.MINUTE, EVENT_EVERY_MINUTES - minute % EVENT_EVERY_MINUTES);
		}
		java.io.ByteArrayOutputStream events = new java.io.ByteArrayOutputStream();
		int count = 0;
		for (; !t.after(to) && count < 255; t.add(Calendar.MINUTE, EVENT_EVERY_MINUTES), count++) {
			byte[] time = AVIOCTRLDEFs.STimeDay.parseContent(t.get(Calendar.YEAR), t.get(Calendar.MONTH) + 1,
					t.get(Calendar.DAY_OF_MONTH), t.get(Calendar.DAY_OF_WEEK) - 1, t.get(Calendar.HOUR_OF_DAY),
					t.get(Calendar.MINUTE), 0);
			events.write(time, 0, 8);
			events.write(new byte[] { 1, 0, 0, 0 }, 0, 4); // motion detection, status, reserved
		}
		byte[] reply = new byte[12 + events.size()];
		System.arraycopy(data, 0, reply, 0, 4);
		System.arraycopy(Packet.intToByteArray_Little(count), 0, reply, 4, 4);
		reply[9] = 1; // end flag: all events in this reply
		reply[10] = (byte) count;
		System.arraycopy(events.toByteArray(), 0, reply, 12, events.size());
		ioctrl(AVIOCTRLDEFs.IOTYPE_USER_IPCAM_LISTEVENT_RESP, reply);
	}

	private void playRecord(int command, byte[] time, int seekPercent) {
		int value = 0;
		switch (command) {
		case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_START:
			if (!isRecorded(new AVIOCTRLDEFs.STimeDay(time))) {
				value = -1;
				break;
			}
			stopPlayback();
			mPlaybackChannel = PLAYBACK_CHANNEL;
			mPlaybackLeftMs = CLIP_MS;
			resumePlayback();
			value = mPlaybackChannel;
			break;
		case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_PAUSE:
			if (mPlaybackChannel < 0) {
				value = -1;
			} else if (mPlaybackPaused) {
				resumePlayback();
			} else {
				mPlaybackEnd.cancel(false);
				mPlaybackLeftMs -= System.currentTimeMillis() - mPlaybackResumedAt;
				mPlaybackPaused = true;
			}
			break;
		case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_STOP:
			stopPlayback();
			break;
		case AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_SEEKTIME:
			if (mPlaybackChannel >= 0) {
				mPlaybackLeftMs = CLIP_MS * (100 - seekPercent) / 100;
				if (!mPlaybackPaused) {
					mPlaybackEnd.cancel(false);
					resumePlayback();
				}
			}
			break;
		default: // forward, backward and steps are acknowledged
			break;
		}
		playRecordResp(command, value);
	}

	private void resumePlayback() {
		mPlaybackPaused = false;
		mPlaybackResumedAt = System.currentTimeMillis();
		mPlaybackEnd = mWorker.schedule(() -> {
			mPlaybackPaused = true;
			playRecordResp(AVIOCTRLDEFs.AVIOCTRL_RECORD_PLAY_END, 0);
		}, mPlaybackLeftMs, TimeUnit.MILLISECONDS);
	}

	private void stopPlayback() {
		if (mPlaybackEnd != null) {
			mPlaybackEnd.cancel(false);
			mPlaybackEnd = null;
		}
		if (mPlaybackChannel >= 0) {
			mOpenChannels.remove(mPlaybackChannel);
			mShownChannels.remove(mPlaybackChannel);
		}
		mPlaybackChannel = -1;
		mPlaybackPaused = false;
	}

	private void playRecordResp(int command, int value) {
		byte[] reply = new byte[8];
		System.arraycopy(Packet.intToByteArray_Little(command), 0, reply, 0, 4);
		System.arraycopy(Packet.intToByteArray_Little(value), 0, reply, 4, 4);
		ioctrl(AVIOCTRLDEFs.IOTYPE_USER_IPCAM_PLAY_RECORD_RESP, reply);
	}

	/** type 0 checks; 1 system, 2 UI, 3 both upgrade to the latest versions (result -1: nothing newer). */
	private void upgrade(int type) {
		int result = 0;
		if (type != 0) {
			boolean sys = (type == 1 || type == 3) && !LATEST_SYS_VERSION.equals(mSysVersion);
			boolean ui = (type == 2 || type == 3) && !LATEST_UI_VERSION.equals(mUiVersion);
			if (sys) {
				mSysVersion = LATEST_SYS_VERSION;
			}
			if (ui) {
				mUiVersion = LATEST_UI_VERSION;
			}
			result = sys || ui ? 0 : -1;
		}
		byte[] reply = new byte[76];
		System.arraycopy(Packet.intToByteArray_Little(result), 0, reply, 0, 4);
		System.arraycopy(Packet.intToByteArray_Little(type), 0, reply, 4, 4);
		String[] versions = { mUiVersion, mSysVersion, LATEST_UI_VERSION, LATEST_SYS_VERSION };
		for (int i = 0; i < versions.length; i++) {
			byte[] v = versions[i].getBytes(StandardCharsets.US_ASCII);
			System.arraycopy(v, 0, reply, 8 + 16 * i, v.length);
		}
		ioctrl(CustomAVIOCTRLDEFs.IOTYPE_USER_IPCAM_SET_UPGRADEONLINE_RESP, reply);
	}

	private void pumpFrames() {
		try {
			for (int ch : mShownChannels) {
				if (!mOpenChannels.contains(ch) || (ch == mPlaybackChannel && mPlaybackPaused)) {
					continue;
				}
				// a plain solid picture: blue for live video, green for a recording
				if (mLiveFrame == null) {
					mLiveFrame = solidFrame(0xff1565c0);
					mPlaybackFrame = solidFrame(0xff2e7d32);
				}
				Bitmap frame = ch == mPlaybackChannel ? mPlaybackFrame : mLiveFrame;
				mLastFrame = frame;
				for (IRegisterIOTCListener l : mListeners) {
					l.receiveFrameData(this, ch, frame);
				}
			}
		} catch (RuntimeException e) {
			Log.w(TAG, "frame delivery failed: " + e);
		}
	}

	private static Bitmap solidFrame(int color) {
		Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
		frame.eraseColor(color);
		return frame;
	}

	private boolean isRecorded(AVIOCTRLDEFs.STimeDay time) {
		return time.year > 0 && time.minute % EVENT_EVERY_MINUTES == 0 && time.second == 0
				&& !calendar(time).after(Calendar.getInstance());
	}

	/** Files of the camera's SD card live under the folder named by the tutk.camera.storage property. */
	private static byte[] readStorage(String path) {
		File root = new File(System.getProperty("tutk.camera.storage", System.getProperty("java.io.tmpdir") + "/tutk_camera_sd"));
		try {
			return Files.readAllBytes(new File(root, path).toPath());
		} catch (Exception e) {
			return null;
		}
	}

	private LinkedBlockingQueue<byte[]> fileChannel(int avChannel) {
		return mFileChannels.computeIfAbsent(avChannel, k -> new LinkedBlockingQueue<byte[]>());
	}

	private static Calendar calendar(AVIOCTRLDEFs.STimeDay time) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(time.year, time.month - 1, time.day, time.hour, time.minute, time.second);
		return c;
	}

	private static byte[] copy(byte[] data, int from, int length) {
		byte[] result = new byte[length];
		System.arraycopy(data, from, result, 0, Math.min(length, Math.max(0, data.length - from)));
		return result;
	}

	private void session(int status) {
		for (IRegisterIOTCListener l : mListeners) {
			l.receiveSessionInfo(this, status);
		}
	}

	private void channel(int avChannel, int status) {
		for (IRegisterIOTCListener l : mListeners) {
			l.receiveChannelInfo(this, avChannel, status);
		}
	}

	private void ioctrl(int type, byte[] data) {
		for (IRegisterIOTCListener l : mListeners) {
			// Replies always name AV channel 0, whatever channel the request used, unlike the SDK,
			// which reports the channel the data arrived on.
			l.receiveIOCtrlData(this, 0, type, data);
		}
	}
}
