/*
 * Checks the app's background paths: startup, the login helper's handler messages, alarm pushes,
 * IM logout messages and the parsing of a bare reply. Tests that need a user register a fresh
 * phone with three signed requests: request a code, verify it with the code StubServer reports,
 * then register. They then log in through CyteroHttpUtils.login, whose outcome arrives as a
 * Message on the shared handler. Effects are read back from the application shadow's recorded
 * broadcasts, notifications by id and the Session's login state. waitFor pumps the main looper
 * until a condition holds.
 */
package com.cytero.sh.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.avos.avoscloud.PushService;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.cytero.app.MainApp;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.SHAlarmLogActivity;
import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.http.Response;
import com.cytero.sh.util.NotificationHelper;
import com.loopj.android.http.RequestParams;

import com.sun.net.httpserver.HttpServer;

import backend.StubServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	/**
	 * Numbers run 13800000001, 13800000002 and so on, distinct from RouterTestSupport's 1370000
	 * prefix, so registrations from the two classes never collide.
	 */
	private static int phones = 0;
	/**
	 * JUnit builds a new instance for each test, so the list starts empty and login() can read
	 * index 0.
	 */
	private final List<Message> messages = new ArrayList<Message>();
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Keeps a copy, because the looper recycles the original Message once handleMessage
			// returns.
			messages.add(Message.obtain(msg));
		}
	};

	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.start();
	}

	@Test
	public void mainAppStartsThroughInitCloud() {
		Application app = RuntimeEnvironment.getApplication();
		// Runs whatever the application posted while starting, then expects MainApp to report the
		// very Application Robolectric created.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(app, MainApp.getInstance());
	}

	@Test
	public void loginByCyteroHttpUtilsDrivesTheHandler() throws Exception {
		String phone = register("secret1");
		CyteroHttpUtils.login(phone, "wrong", handler);
		waitFor(() -> messages.size() == 1);
		// A wrong password gives LOGIN_FAILURE with the user-facing error text as obj.
		assertEquals(CyteroHttpUtils.LOGIN_FAILURE, messages.get(0).what);
		assertEquals("手机号或密码错误", messages.get(0).obj);
		CyteroHttpUtils.login(phone, "secret1", handler);
		waitFor(() -> messages.size() == 2);
		assertEquals(CyteroHttpUtils.LOGIN_SUCCESS, messages.get(1).what);
		// A successful login leaves the Session singleton signed in with the registered phone as
		// its mobile.
		assertTrue(Session.getInstance(null).isLogin());
		assertEquals(phone, Session.getInstance(null).getUser().getMobile());
	}

	@Test
	public void alarmPushesReachTheReceiver() throws Exception {
		// A user must be signed in, since the logout test shows that alarm pushes post nothing
		// when signed out.
		login();
		Application app = RuntimeEnvironment.getApplication();
		// The status push JSON reappears as an ACTION_ALARM_STATUS_CHANGED broadcast carrying the
		// same fields as int extras.
		PushService.deliver("com.avos.ACTION_SH_ALARM_STATUS_RECEIVED", "{\"deviceUserId\":7,\"status\":1}");
		shadowOf(Looper.getMainLooper()).idle();
		Intent changed = lastBroadcast(app, "com.cytero.sh.ACTION_ALARM_STATUS_CHANGED");
		// The defaults 0 and -1 differ from the expected values, so a missing extra fails the
		// check.
		assertEquals(7, changed.getIntExtra("deviceUserId", 0));
		assertEquals(1, changed.getIntExtra("status", -1));

		PushService.deliver("com.avos.ACTION_SH_ALARM_RECEIVED",
				"{\"code\":\"A100\",\"detailType\":3,\"type\":1,\"alert\":\"门磁报警\",\"time\":\"2024-01-02 08:30:00\"}");
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf(NotificationHelper.getNotificationManager()).getNotification(65025);
		// The text is the hour and minute taken from time, followed by alert.
		assertEquals("08:30 门磁报警", shadowOf(n).getContentText().toString());
		// The notification's PendingIntent opens HomeMainActivity and carries its own id as
		// notifyid.
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(HomeMainActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(65025, tap.getIntExtra("notifyid", 0));
		// HomeMainActivity, started from that tap intent, forwards to the alarm log with the
		// push's code as deviceCode.
		Intent next = shadowOf(Robolectric.buildActivity(HomeMainActivity.class, tap).setup().get()).getNextStartedActivity();
		assertEquals(SHAlarmLogActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("A100", next.getBundleExtra("data").getString("deviceCode"));
	}

	@Test
	public void anImLogoutMessageWithAnotherTokenLogsOut() throws Exception {
		String userId = login();
		Application app = RuntimeEnvironment.getApplication();
		AVIMClient client = AVIMClient.getInstance(userId);
		// A logout message is XML whose body holds a session token in CDATA; here it is the
		// current session's own token.
		String own = "<message><type>action/logout</type><body><![CDATA[" + Session.getInstance(null).getToKen() + "]]></body></message>";
		assertTrue(AVIMMessageManager.deliver(client, new AVIMMessage("m1", own, "server", 1L)));
		shadowOf(Looper.getMainLooper()).idle();
		// A logout carrying the user's own token leaves the session signed in.
		assertTrue(Session.getInstance(null).isLogin());

		String other = "<message><type>action/logout</type><body><![CDATA[another-token]]></body></message>";
		AVIMMessageManager.deliver(client, new AVIMMessage("m2", other, "server", 2L));
		shadowOf(Looper.getMainLooper()).idle();
		// A different token signs the user out, broadcasts CYTERO_SH_LOGOUT_OTHER and posts
		// notification 65026.
		assertFalse(Session.getInstance(null).isLogin());
		assertNotNull(lastBroadcast(app, "com.cytero.sh.CYTERO_SH_LOGOUT_OTHER"));
		Notification n = shadowOf(NotificationHelper.getNotificationManager()).getNotification(65026);
		assertEquals(65026, shadowOf(n.contentIntent).getSavedIntent().getIntExtra("notifyid", 0));

		// logged out, an alarm push shows nothing
		PushService.deliver("com.avos.ACTION_SH_ALARM_RECEIVED", "{\"code\":\"A101\",\"detailType\":3,\"type\":1,\"alert\":\"x\",\"time\":\"\"}");
		shadowOf(Looper.getMainLooper()).idle();
		// No notification 65025 exists earlier in this test, so null means the alarm push posted
		// nothing.
		assertNull(shadowOf(NotificationHelper.getNotificationManager()).getNotification(65025));
	}

	@Test
	public void alarmPushesWithoutDataShowNothing() {
		Application app = RuntimeEnvironment.getApplication();
		// A status broadcast with no extras, plus two pushes with null data, must neither
		// rebroadcast a status change nor notify.
		app.sendBroadcast(new Intent("com.avos.ACTION_SH_ALARM_STATUS_RECEIVED").setPackage(app.getPackageName()));
		PushService.deliver("com.avos.ACTION_SH_ALARM_STATUS_RECEIVED", null);
		PushService.deliver("com.avos.ACTION_SH_ALARM_RECEIVED", null);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(lastBroadcast(app, "com.cytero.sh.ACTION_ALARM_STATUS_CHANGED"));
		assertNull(shadowOf(NotificationHelper.getNotificationManager()).getNotification(65025));
	}

	@Test
	public void aReplyWithoutCountsIsAFailure() throws Exception {
		// Port 0 lets the OS pick a free port, which is read back when building the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// The content length of 2 matches the two bytes of "{}" written next.
			ex.sendResponseHeaders(200, 2);
			ex.getResponseBody().write("{}".getBytes());
			ex.close();
		});
		server.start();
		final Response[] reply = new Response[1];
		// A lambda stands in for the ResponseCallback here; the reply is read once the callback
		// has fired.
		AsyncHttpHelp.post(false, "http://127.0.0.1:" + server.getAddress().getPort() + "/", new RequestParams(), r -> reply[0] = r);
		waitFor(() -> reply[0] != null);
		server.stop(0);
		// A reply of "{}" lacks the counts field, so isSuccessful must reject it.
		assertFalse(Response.isSuccessful(reply[0]));
	}

	/** Registers a new phone through the app's request helper, reading the code the server sent. */
	private String register(String password) throws Exception {
		String phone = "1380000" + String.format("%04d", ++phones);
		Map<String, String> map = new HashMap<String, String>();
		map.put("userPhone", phone);
		map.put("type", "1");
		assertTrue(Response.isSuccessful(post(AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.usercode.find", null))));
		// Removes method and sign from the reused map, leaving userPhone and type to be sent again
		// with the code.
		map.remove("method");
		map.remove("sign");
		// Reads the verification code StubServer issued for this phone.
		map.put("code", StubServer.code(phone));
		assertTrue(Response.isSuccessful(post(AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.verify", null))));
		map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("pwd", password);
		assertTrue(Response.isSuccessful(post(AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.register", null))));
		return phone;
	}

	private String login() throws Exception {
		// Registers with password pw and signs in with it; failure is caught by the LOGIN_SUCCESS
		// check.
		CyteroHttpUtils.login(register("pw"), "pw", handler);
		waitFor(() -> !messages.isEmpty());
		assertEquals(CyteroHttpUtils.LOGIN_SUCCESS, messages.get(0).what);
		// Runs tasks the login posted, so the session is complete before its user id is read.
		shadowOf(Looper.getMainLooper()).idle();
		return Session.getInstance(null).getUserId();
	}

	/**
	 * Returns the reply without judging it; callers assert success themselves.
	 */
	private Response post(RequestParams params) throws Exception {
		final Response[] reply = new Response[1];
		AsyncHttpHelp.post(false, com.cytero.sh.config.ServerConfig.apiUrl, params, new ResponseCallback() {
			@Override
			public void OnResponseCallback(Response response) {
				reply[0] = response;
			}
		});
		waitFor(() -> reply[0] != null);
		return reply[0];
	}

	/**
	 * Scans every broadcast the application sent and keeps the last one with this action, or null
	 * if there is none.
	 */
	private static Intent lastBroadcast(Application app, String action) {
		Intent found = null;
		for (Intent i : shadowOf(app).getBroadcastIntents())
			if (action.equals(i.getAction()))
				found = i;
		return found;
	}

	private static void waitFor(Callable<Boolean> done) throws Exception {
		// Allows 10 s, pumping the main looper and sleeping 20 ms between checks so HTTP threads
		// can deliver; the final assert fails the test on timeout.
		for (long end = System.currentTimeMillis() + 10000; !done.call() && System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.call());
	}
}
