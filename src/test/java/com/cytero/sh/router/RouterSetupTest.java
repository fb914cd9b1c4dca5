/*
 * Walks the router set-up screens end to end with StubServer and RouterStandIn both running: tips,
 * SSID and PPPoE entry, the admin-password screen that sends the settings, binding, and the
 * network-error screen. Each screen is opened by hand from the intent the previous one started,
 * found by next, so the chain is checked link by link, and RouterStandIn's fields show which
 * settings reached the router. Before each test a new router MAC is registered on the server, the
 * user logs in and joinRouterWifi joins that router's Wi-Fi.
 */
package com.cytero.sh.router;

import static com.cytero.sh.router.RouterTestSupport.joinRouterWifi;
import static com.cytero.sh.router.RouterTestSupport.latestDialog;
import static com.cytero.sh.router.RouterTestSupport.login;
import static com.cytero.sh.router.RouterTestSupport.nextStarted;
import static com.cytero.sh.router.RouterTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import router.RouterStandIn;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RouterSetupTest {
	/**
	 * Counts up across tests so each gets its own MAC: a1b2c3d4e001, then a1b2c3d4e002.
	 */
	private static int macs = 0;
	private String mac;

	@BeforeClass
	public static void startServers() throws Exception {
		StubServer.start();
		RouterStandIn.start(RouterStandIn.PORT);
	}

	@Before
	public void setUp() throws Exception {
		mac = String.format("a1b2c3d4e%03x", ++macs);
		StubServer.addDevice(mac, 3, 0, null);
		login();
		joinRouterWifi(mac);
	}

	/**
	 * Runs create, start and resume before handing the screen back.
	 */
	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Polls until from has started a screen; once one is found, found[0] keeps it so later polls
	 * don't call nextStarted again, then its class is checked.
	 */
	private static Intent next(Activity from, Class<?> expected) throws Exception {
		Intent[] found = new Intent[1];
		waitFor(() -> found[0] != null || (found[0] = nextStarted(from)) != null);
		assertEquals(expected.getName(), found[0].getComponent().getClassName());
		return found[0];
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void addRouterFromTipsThroughSsidAndAdminPasswordToBind() throws Exception {
		RouterAddTipsActivity tips = open(RouterAddTipsActivity.class, new Intent().putExtra("mac", mac));
		// For a1b2c3d4e001, mac.substring(6) is d4e001, so the tip must name CyteroWiFi_D4E001.
		assertTrue(((TextView) tips.findViewById(R.id.tipView)).getText().toString().contains("CyteroWiFi_" + mac.substring(6).toUpperCase()));
		tips.findViewById(R.id.nextButton).performClick();

		RouterSetSSIDActivity ssid = open(RouterSetSSIDActivity.class, next(tips, RouterSetSSIDActivity.class));
		type(ssid, R.id.etSsid, "HomeWiFi");
		type(ssid, R.id.etPassword, "wifipass1");
		ssid.findViewById(R.id.btnSure).performClick();

		RouterSetPwdActivity pwd = open(RouterSetPwdActivity.class, next(ssid, RouterSetPwdActivity.class));
		type(pwd, R.id.etLoginPassword, "admin123");
		pwd.findViewById(R.id.btnSure).performClick();

		// The flow moves on only after the settings went out, so RouterStandIn's fields can be
		// read here.
		Intent bindIntent = next(pwd, RouterAddBindActivity.class);
		assertEquals("HomeWiFi", RouterStandIn.ssid);
		assertEquals("wifipass1", RouterStandIn.wifiPassword);
		assertEquals("admin123", RouterStandIn.adminPassword);
		// No PPPoE account was entered, so an empty one is sent.
		assertEquals("", RouterStandIn.pppoeAccount);
		assertTrue(pwd.isFinishing());
		// The SSID screen closes through a step posted to the main looper, so it is checked only
		// after running it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ssid.isFinishing());

		RouterAddBindActivity bind = open(RouterAddBindActivity.class, bindIntent);
		Button bindButton = (Button) bind.findViewById(R.id.nextButton);
		assertEquals("HomeWiFi", ((TextView) bind.findViewById(R.id.ssidView)).getText().toString());
		// The bind button starts disabled and is clicked only after ten seconds of looper clock
		// have run.
		assertTrue(!bindButton.isEnabled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		bindButton.performClick();
		waitFor(bind::isFinishing);
		assertEquals("路由器绑定成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pppoeAccountReachesTheRouterAfterTheTip() throws Exception {
		RouterSetSSIDActivity ssid = open(RouterSetSSIDActivity.class, new Intent().putExtra("mac", mac));
		ssid.findViewById(R.id.tvPppoe).performClick();
		Intent pppoeIntent = next(ssid, RouterSetPPPOEActivity.class);
		RouterSetPPPOEActivity pppoe = open(RouterSetPPPOEActivity.class, pppoeIntent);
		type(pppoe, R.id.etPppoeAccount, "user@isp");
		type(pppoe, R.id.etPppoePassword, "isp-pass");
		pppoe.findViewById(R.id.btnSure).performClick();
		assertTrue(pppoe.isFinishing());
		// Robolectric does not hand results back by itself, so the PPPoE screen's result is given
		// to the SSID screen here.
		shadowOf(ssid).receiveResult(pppoeIntent, Activity.RESULT_OK, shadowOf(pppoe).getResultIntent());

		type(ssid, R.id.etPassword, "wifipass2");
		ssid.findViewById(R.id.btnSure).performClick();
		Intent pwdIntent = next(ssid, RouterSetPwdActivity.class);
		// The PPPoE account travels to the password screen as the pppoeid extra.
		assertEquals("user@isp", pwdIntent.getStringExtra("pppoeid"));

		// with PPPoE set while the network is reachable, the tip asks first
		RouterSetPwdActivity pwd = open(RouterSetPwdActivity.class, pwdIntent);
		// No login password is typed, so the default admin password checked below is what gets
		// sent.
		pwd.findViewById(R.id.btnSure).performClick();
		waitFor(() -> latestDialog() != null && latestDialog().isShowing());
		assertEquals(pwd.getString(R.string.router_set_pppoe_tips_tm),
				((TextView) latestDialog().findViewById(R.id.dialog_message)).getText().toString());
		// Confirming the tip lets the send go ahead.
		latestDialog().findViewById(R.id.action_positive).performClick();
		next(pwd, RouterAddBindActivity.class);
		assertEquals("user@isp", RouterStandIn.pppoeAccount);
		assertEquals("isp-pass", RouterStandIn.pppoePassword);
		assertEquals("admin", RouterStandIn.adminPassword);
	}

	@Test
	public void threeFailedChecksOpenTheNetworkErrorScreen() throws Exception {
		RouterAddBindActivity bind = open(RouterAddBindActivity.class, new Intent().putExtra("mac", mac).putExtra("ssid", "HomeWiFi"));
		// Ten seconds of looper clock first, as in the full flow, before the bind button is
		// clicked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		Button bindButton = (Button) bind.findViewById(R.id.nextButton);
		// The backend's HttpServer is read from StubServer's private field so it can be stopped
		// and its port reused.
		Field field = StubServer.class.getDeclaredField("server");
		field.setAccessible(true);
		HttpServer server = (HttpServer) field.get(null);
		int port = server.getAddress().getPort();
		server.stop(0); // the router has no way out to the backend
		try {
			for (int i = 1; i <= 3; i++) {
				bindButton.performClick();
				final int tries = i;
				// The first two clicks each wait until the screen has counted that attempt; the
				// third should open the error screen instead.
				if (i < 3)
					waitFor(() -> bind.attemptCount == tries);
			}
			Intent error = next(bind, RouterNetworkErrorActivity.class);
			RouterNetworkErrorActivity errorScreen = open(RouterNetworkErrorActivity.class, error);
			errorScreen.findViewById(R.id.nextButton).performClick();
			// The error screen's next button leads back to the tips screen with the same MAC.
			assertEquals(mac, next(errorScreen, RouterAddTipsActivity.class).getStringExtra("mac"));
		} finally {
			// Clears the stopped server from the field and starts one on the same port, so later
			// tests find the backend where it was.
			field.set(null, null);
			StubServer.start(port);
		}
	}

	@Test
	public void backKeyWaitsForTheConfirmDialog() throws Exception {
		// One intent with mac and ssid serves all four screens.
		Intent intent = new Intent().putExtra("mac", mac).putExtra("ssid", "HomeWiFi");
		for (Class<? extends Activity> type : Arrays.<Class<? extends Activity>>asList(RouterAddTipsActivity.class,
				RouterSetSSIDActivity.class, RouterAddBindActivity.class, RouterNetworkErrorActivity.class)) {
			Activity screen = open(type, intent);
			// A full down and up press, as a real back key sends.
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(type.getSimpleName(), latestDialog().isShowing());
			// The dialog holds the screen open; its positive button is what finishes it.
			assertFalse(type.getSimpleName(), screen.isFinishing());
			latestDialog().findViewById(R.id.action_positive).performClick();
			assertTrue(screen.isFinishing());
		}
	}
}
