package com.cytero.sh.camera;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.devicelist.DeviceTabFragment;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.http.Response;
import com.cytero.sh.http.SHHttpUtils;
import com.loopj.android.http.RequestParams;

import backend.StubServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

/** The backend stand-in, a logged-in user and cameras in the device list, as the camera tests need them. */
final class CameraTestSupport {
	/**
	 * The Random has no seed, so every run draws new uids and phone numbers.
	 */
	private static final Random random = new Random();

	private CameraTestSupport() {
	}

	/** A fresh 20-character camera UID. */
	static String uid() {
		// The uid is "CAM" plus 17 base-36 digits, 20 characters in all. Character.forDigit gives
		// lower-case letters, so "CAM0a9z…" becomes "CAM0A9Z…".
		StringBuilder sb = new StringBuilder("CAM");
		while (sb.length() < 20) {
			sb.append(Character.forDigit(random.nextInt(36), 36));
		}
		return sb.toString().toUpperCase();
	}

	/** Signs a new user up on the backend stand-in and logs in through the app. */
	static void login() throws Exception {
		StubServer.start();
		// 136 followed by eight zero-padded digits makes an 11-digit number; for example, 42 gives
		// 13600000042.
		String phone = "136" + String.format("%08d", random.nextInt(100000000));
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userPhone", phone);
		map.put("type", "1");
		// The sign-up order is fixed: request a code, verify the code the server issued, then
		// register. The verify call reuses the map, so it also sends userPhone and type.
		post(map, "jiuwu.user.cytero.usercode.find");
		map.put("code", StubServer.code(phone));
		post(map, "jiuwu.user.cytero.verify");
		map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("pwd", "pw");
		post(map, "jiuwu.user.cytero.register");
		final List<Message> replies = new ArrayList<Message>();
		CyteroHttpUtils.login(phone, "pw", collect(replies));
		// A reply alone is not enough. The session must also report as logged in before any test
		// goes on.
		waitFor(() -> !replies.isEmpty() && Session.getInstance(null).isLogin());
	}

	/** Adds a camera to the backend and binds it to the logged-in user; returns its deviceId. */
	static int bindCamera(String uid) throws Exception {
		int deviceId = StubServer.addDevice(uid, 2, 0, null);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", uid);
		final List<Message> replies = new ArrayList<Message>();
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, collect(replies));
		waitFor(() -> !replies.isEmpty());
		assertTrue(replies.get(0).what == 256);
		return deviceId;
	}

	/** Puts a camera into the device list as its sync does; returns the extras a tap on its row gives. */
	static Bundle listCamera(String uid, int deviceId) {
		MyCamera camera = new MyCamera("客厅", uid, "admin", "123456");
		DeviceTabFragment.cameras.add(camera);
		DeviceInfo info = new DeviceInfo(camera.getUUID(), "客厅", uid, "admin", "123456", "", 0, 0, null);
		DeviceTabFragment.cameraInfos.add(info);
		Bundle b = new Bundle();
		b.putInt("sharerId", 0);
		b.putInt("deviceId", deviceId);
		b.putInt("isNew", 0);
		b.putString("dev_uid", uid);
		b.putString("dev_nickname", "客厅");
		b.putString("dev_uuid", camera.getUUID());
		b.putString("conn_status", "");
		b.putString("view_acc", "admin");
		b.putString("view_pwd", "123456");
		b.putInt("camera_channel", 0);
		return b;
	}

	/** The listed camera of these extras, connected as the live view leaves it. */
	static MyCamera connect(Bundle extras) throws Exception {
		MyCamera camera = null;
		for (MyCamera c : DeviceTabFragment.cameras) {
			// The last camera with the UUID wins. If none matches, camera stays null and the
			// connect below throws NullPointerException.
			if (c.getUUID().equals(extras.getString("dev_uuid"))) {
				camera = c;
			}
		}
		camera.connect(extras.getString("dev_uid"));
		camera.start(0, "admin", "123456");
		final MyCamera cam = camera;
		waitFor(() -> cam.isChannelConnected(0));
		return camera;
	}

	private static void post(HashMap<String, String> map, String method) throws Exception {
		RequestParams params = AsyncHttpHelp.buildRequestParams(new HashMap<String, String>(map), method, null);
		// A one-element array lets the callback hand its reply back to this method.
		final Response[] reply = new Response[1];
		AsyncHttpHelp.post(false, ServerConfig.apiUrl, params, new ResponseCallback() {
			@Override
			public void OnResponseCallback(Response response) {
				reply[0] = response;
			}
		});
		waitFor(() -> reply[0] != null);
		// Any unsuccessful sign-up step fails the test here, so the login that follows never runs
		// against a half-made user.
		assertTrue(Response.isSuccessful(reply[0]));
	}

	private static Handler collect(final List<Message> replies) {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Copies the message, because the looper recycles the original once handleMessage
				// returns.
				replies.add(Message.obtain(msg));
			}
		};
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until done (the camera and the HTTP client answer on their own threads), up to 10 s. */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// The main looper is idled between checks, so callbacks posted from other threads run. The
		// 20 ms sleep lets those threads progress, and the final assert fails the test after the
		// 10-second limit.
		for (long end = System.currentTimeMillis() + 10000; !done.call() && System.currentTimeMillis() < end;) {
			idle();
			Thread.sleep(20);
		}
		assertTrue(done.call());
	}

	/** The next intent the app started for this activity class, or null. */
	static Intent started(Activity a, Class<?> cls) {
		// Each call takes started intents off the activity's queue. Intents for other classes are
		// dropped on the way, so a later call will not find them.
		for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null;) {
			if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
				return i;
			}
		}
		return null;
	}

	static boolean shows(View v, String text) {
		// The text must match exactly, searched depth-first through all children.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return true;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (shows(((ViewGroup) v).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
