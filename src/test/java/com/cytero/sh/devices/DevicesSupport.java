package com.cytero.sh.devices;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.http.Response;
import com.cytero.sh.http.SHHttpUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import backend.StubServer;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Backend stand-in set-up for the device tests: users sign up and log in, devices report. */
final class DevicesSupport {
	private static final Random random = new Random();
	/** Requests the app's HTTP client has taken and not yet answered onto the main looper. */
	private static final AtomicInteger inFlight = new AtomicInteger();

	static {
		// Replaces the app client's thread pool once, when the class loads, so every request is
		// counted.
		AsyncHttpClient client = ReflectionHelpers.getStaticField(AsyncHttpHelp.class, "mClient");
		// With no core threads and a SynchronousQueue, each request starts on a thread at once and
		// never waits uncounted in a queue.
		client.setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>()) {
			@Override
			public void execute(Runnable request) {
				// Counted before the hand-off, so quiet() cannot see zero between submit and
				// start.
				inFlight.incrementAndGet();
				super.execute(request);
			}

			@Override
			protected void afterExecute(Runnable request, Throwable t) {
				// afterExecute runs even when the request threw, so a failing request still lowers
				// the count.
				inFlight.decrementAndGet();
			}
		});
	}

	private DevicesSupport() {
	}

	/** A fresh process: the backend stand-in runs and no session is left from an earlier test. */
	static void freshProcess() throws Exception {
		StubServer.start();
		// Dropping the static singleton makes the next getInstance build a new session.
		ReflectionHelpers.setStaticField(Session.class, "session", null);
	}

	/** A fresh code, so tests sharing the stand-in never meet each other's devices. */
	static String code(String prefix) {
		// The prefix is followed by up to 16 upper-case hex digits.
		return prefix + Long.toHexString(random.nextLong()).toUpperCase();
	}

	/** Registers a new phone through the app's request helper; returns the phone. */
	static String register(String password) throws Exception {
		// This makes 11 digits: 42 gives "13700000042".
		String phone = "137" + String.format("%08d", random.nextInt(100000000));
		Map<String, String> map = new HashMap<String, String>();
		map.put("userPhone", phone);
		map.put("type", "1");
		// The order is fixed: ask for a code, verify it with the code StubServer holds, then
		// register.
		assertTrue(Response.isSuccessful(post(map, "jiuwu.user.cytero.usercode.find")));
		map.put("code", StubServer.code(phone));
		assertTrue(Response.isSuccessful(post(map, "jiuwu.user.cytero.verify")));
		// A new map is used, so the register call sends only phone and pwd.
		map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("pwd", password);
		assertTrue(Response.isSuccessful(post(map, "jiuwu.user.cytero.register")));
		return phone;
	}

	/** Signs a new user up and logs in as the login screen does; returns the phone. */
	static String login() throws Exception {
		return login(register("pw"));
	}

	static String login(String phone) throws Exception {
		final List<Message> replies = new ArrayList<Message>();
		CyteroHttpUtils.login(phone, "pw", handler(replies));
		waitFor(() -> !replies.isEmpty());
		assertTrue(Session.getInstance(null).isLogin());
		return phone;
	}

	/** Binds a device code to the logged-in user, as the scan screen does. */
	static void bind(String code) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", code);
		assertTrue(call(h -> SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, h)).what == 256);
	}

	/** The logged-in user's devices under pid, as the server lists them. */
	@SuppressWarnings("unchecked")
	static List<DevInfoBean> find(String key, String value) throws Exception {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(key, value);
		Message m = call(h -> SHHttpUtils.getDevInfo(params, h));
		return (List<DevInfoBean>) m.obj;
	}

	interface Request {
		void send(Handler h);
	}

	static Message call(Request request) throws Exception {
		final List<Message> replies = new ArrayList<Message>();
		request.send(handler(replies));
		waitFor(() -> !replies.isEmpty());
		// waitFor also waits for quiet, so any later replies have been handled before this
		// returns.
		return replies.get(0);
	}

	private static Handler handler(final List<Message> replies) {
		return new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The looper recycles msg once handleMessage returns, so a copy is kept.
				replies.add(Message.obtain(msg));
			}
		};
	}

	private static Response post(Map<String, String> map, String method) throws Exception {
		// The caller's map is reused after this call, so only a copy is handed on.
		RequestParams params = AsyncHttpHelp.buildRequestParams(new HashMap<String, String>(map), method, null);
		final Response[] reply = new Response[1];
		AsyncHttpHelp.post(false, ServerConfig.apiUrl, params, new ResponseCallback() {
			@Override
			public void OnResponseCallback(Response response) {
				reply[0] = response;
			}
		});
		waitFor(() -> reply[0] != null);
		return reply[0];
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs the main looper, 50 ms of its clock at a time, until done and every request sent is
	 * answered and handled (the HTTP client answers on its own threads), up to 10 s; so done is a
	 * state that holds, not one that a late reply is about to change.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// The loop stops when requests are quiet and done holds, or after 10 s of wall time; the
		// assert below fails if done never held.
		for (long end = System.currentTimeMillis() + 10000; !(quiet() && done.call()) && System.currentTimeMillis() < end;) {
			// Advances the paused main looper's clock and runs what falls due; the sleep gives the
			// HTTP threads real time to answer.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		assertTrue(done.call());
	}

	private static boolean quiet() {
		return inFlight.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
	}
}
