package com.cytero.sh.accounts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.http.CyteroHttpUtils;

import backend.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the host around the app's screens: starts the activities the app asks for, runs the main
 * looper, waits for the backend stand-in's replies, and reads what a screen shows.
 */
final class AccountsHost {
	/**
	 * freshProcess does not reset this counter, so each newUser call in a run gets a new number.
	 * Past 9999 the number grows to 12 digits.
	 */
	private static int phones = 0;
	/**
	 * These are the activities started through start(). follow() drives the finished ones to
	 * destroy.
	 */
	private static final List<ActivityController<?>> controllers = new ArrayList<ActivityController<?>>();

	/** A fresh process: the backend stand-in runs, no activity and no session from an earlier test. */
	static void freshProcess() throws Exception {
		StubServer.start();
		controllers.clear();
		// Clears the static field "session" on Session, so a login from an earlier test does not
		// carry over.
		ReflectionHelpers.setStaticField(Session.class, "session", null);
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup() takes the activity through create, start, resume and visible.
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		controllers.add(c);
		// Runs work posted during startup before the test reads the screen.
		idle();
		return c.get();
	}

	/** Starts the activity the app asked for last (as the host does), ending screens that finished. */
	static Activity follow() {
		// This takes the intent off the recorded list, so a later follow() cannot see it again.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue("no activity was started", next != null);
		// Iterates over a copy because entries are removed inside the loop.
		for (ActivityController<?> c : new ArrayList<ActivityController<?>>(controllers)) {
			if (c.get().isFinishing()) {
				// Finishing screens get the rest of their lifecycle, so their onDestroy cleanup
				// runs as on a device.
				c.pause().stop().destroy();
				controllers.remove(c);
			}
		}
		try {
			// Passes the same intent, so its extras reach the new activity.
			return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Runs the main looper, its clock going with real time, until the condition holds, up to 10 s
	 * (HTTP replies come from other threads).
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		// If the condition already holds once posted work has run, there is no wait.
		idle();
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// The sleep gives HTTP threads real time. The looper clock then moves by the same 20
			// ms, so delayed messages such as countdown ticks keep pace.
			Thread.sleep(20);
			idleFor(20);
		}
	}

	static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static void waitForToast(final String text) throws Exception {
		waitFor(() -> text.equals(lastToast()));
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static void click(Activity a, int id) {
		// performClick returns false for a view with no click listener, so a dead button fails
		// here.
		assertTrue(a.findViewById(id).performClick());
		idle();
	}

	/** A user known to the backend stand-in, registered through the app's own request helpers. */
	static String newUser(String password) throws Exception {
		// The first call gives "13850000001".
		String phone = "1385000" + String.format("%04d", ++phones);
		Map<String, String> map = new HashMap<String, String>();
		map.put("userPhone", phone);
		map.put("type", "1");
		post(map, "jiuwu.user.cytero.usercode.find");
		map = new HashMap<String, String>();
		map.put("userPhone", phone);
		map.put("type", "1");
		// The stub hands back the code it issued, which is only there after the find request.
		map.put("code", StubServer.code(phone));
		post(map, "jiuwu.user.cytero.verify");
		map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("pwd", password);
		post(map, "jiuwu.user.cytero.register");
		return phone;
	}

	private static void post(Map<String, String> map, String method) throws Exception {
		// An array, because the lambda can only capture effectively final locals.
		final boolean[] done = new boolean[1];
		AsyncHttpHelp.post(false, com.cytero.sh.config.ServerConfig.apiUrl,
				AsyncHttpHelp.buildRequestParams(map, method, null), response -> done[0] = true);
		waitFor(() -> done[0]);
	}

	/** The same account signs in on another phone. */
	static void loginElsewhere(String phone, String password) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("password", password);
		post(map, "jiuwu.cytero.user.login");
	}

	/** Signs the user in through CyteroHttpUtils, as the login screen does. */
	static void login(String phone, String password) throws Exception {
		final List<Message> replies = new ArrayList<Message>();
		CyteroHttpUtils.login(phone, password, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The looper recycles a message after handleMessage returns, so a copy is kept.
				replies.add(Message.obtain(msg));
			}
		});
		waitFor(() -> !replies.isEmpty());
		assertTrue(Session.getInstance(null).isLogin());
	}

	/** "Activity | title | visible texts" of a screen. */
	static String screen(Activity a) {
		View root = a.getWindow().getDecorView();
		View titleView = root.findViewById(R.id.title_view);
		List<String> title = new ArrayList<String>();
		if (titleView != null && titleView.isShown()) {
			// The title is read only when shown.
			texts(titleView, title, null);
		}
		List<String> texts = new ArrayList<String>();
		// The title view is skipped here so its texts are not listed twice.
		texts(root, texts, titleView);
		return a.getClass().getSimpleName() + " | " + String.join(" ", title) + " | " + texts;
	}

	static String show(Activity a) {
		String s = screen(a);
		System.out.println("[screen] " + s);
		return s;
	}

	private static void texts(View v, List<String> out, View skip) {
		if (v == skip || v.getVisibility() != View.VISIBLE) {
			return;
		}
		// EditText is a TextView too. It is left out here and added in brackets below. Empty
		// TextViews are omitted.
		if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString());
		}
		if (v instanceof EditText) {
			EditText e = (EditText) v;
			// An empty field shows its hint instead, and a missing hint prints as "[null]".
			out.add(e.getText().length() > 0 ? "[" + e.getText() + "]" : "[" + e.getHint() + "]");
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				texts(g.getChildAt(i), out, skip);
			}
		}
	}
}
