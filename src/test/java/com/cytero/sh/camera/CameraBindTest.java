/*
 * Drives the camera-adding screens under Robolectric: the two tips screens, the bind screen
 * against the server that StubServer starts, and their cleanup on close. Bind tests log in, pick a
 * uid, and may register it with StubServer.addDevice. They then open the bind screen through
 * openBind and wait for its answer. The tips screens carry the "code" extra from one screen to the
 * next, and started reads the intent a screen launched.
 */
package com.cytero.sh.camera;

import static com.cytero.sh.camera.CameraTestSupport.login;
import static com.cytero.sh.camera.CameraTestSupport.shows;
import static com.cytero.sh.camera.CameraTestSupport.started;
import static com.cytero.sh.camera.CameraTestSupport.uid;
import static com.cytero.sh.camera.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.cytero.app.R;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.connection.ImManager;

import backend.StubServer;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraBindTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// Started once for the whole class, before any test logs in or looks up a device.
		StubServer.start();
	}

	/** Opens the bind screen for a scanned code and waits until the camera answered. */
	private static CameraAddBindActivity openBind(String code) throws Exception {
		// setup runs create, start and resume. The "code" extra carries the scanned camera code.
		CameraAddBindActivity a = Robolectric.buildActivity(CameraAddBindActivity.class, new Intent().putExtra("code", code)).setup().get();
		// Moves the main looper's clock forward one second so messages delayed within that window
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Polls until the OK layout is visible, which this method takes as the camera having
		// answered.
		waitFor(() -> a.findViewById(R.id.layout_ok).getVisibility() == View.VISIBLE);
		return a;
	}

	@Test
	public void aReachableCameraIsBoundAndHomeOpens() throws Exception {
		login();
		String uid = uid();
		// Registers the uid with the server so the bind succeeds. The next test skips this step
		// and gets the unknown-device error.
		StubServer.addDevice(uid, 2, 0, null);
		CameraAddBindActivity a = openBind(uid);
		a.findViewById(R.id.btn_submit).performClick();
		waitFor(a::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		// Home counts as opened when started finds an intent for HomeMainActivity launched from
		// the bind screen.
		assertTrue(started(a, HomeMainActivity.class) != null);
	}

	@Test
	public void aCodeTheServerDoesNotKnowShowsTheErrorState() throws Exception {
		login();
		CameraAddBindActivity a = openBind(uid());
		a.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> a.findViewById(R.id.layout_error).getVisibility() == View.VISIBLE);
		assertEquals("设备不存在", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.btn_resubmit).performClick();
		// Resubmitting closes the bind screen at once, so no wait is needed.
		assertTrue(a.isFinishing());
	}

	@Test
	public void theTipsLeadToTheBindScreenOrBackToTheResetTips() {
		CameraAddTipsActivity tips = Robolectric.buildActivity(CameraAddTipsActivity.class, new Intent().putExtra("code", "C1")).setup().get();
		assertTrue(shows(tips.getWindow().getDecorView(), "添加摄像头"));
		tips.findViewById(R.id.btn_submit).performClick();
		Intent next = started(tips, CameraAddTipsNextActivity.class);
		assertEquals("C1", next.getStringExtra("code"));

		CameraAddTipsNextActivity n = Robolectric.buildActivity(CameraAddTipsNextActivity.class, next).setup().get();
		// Cancel on the second tips screen starts the first one again, which then shows the reset
		// title instead of the add title.
		n.findViewById(R.id.btn_cancel).performClick();
		CameraAddTipsActivity reset = Robolectric.buildActivity(CameraAddTipsActivity.class, started(n, CameraAddTipsActivity.class)).setup().get();
		assertTrue(shows(reset.getWindow().getDecorView(), "重置摄像头"));

		// The same second screen is still usable after cancel. Submit passes the code on to the
		// bind screen and finishes the tips flow.
		n.findViewById(R.id.btn_submit).performClick();
		Intent bind = started(n, CameraAddBindActivity.class);
		assertEquals("C1", bind.getStringExtra("code"));
		assertTrue(n.isFinishing());
	}

	@Test
	public void withoutACodeTheBindScreenClosesAndIsDestroyed() {
		// No extras, so the screen has no code to bind.
		ActivityController<CameraAddBindActivity> c = Robolectric.buildActivity(CameraAddBindActivity.class).setup();
		assertEquals("设备编号为空", ShadowToast.getTextOfLatestToast());
		assertTrue(c.get().isFinishing());
		// Finishing early must still let the remaining lifecycle steps run through destroy.
		c.pause().stop().destroy();
	}

	@Test
	public void leavingWhileAReconnectWaitsStopsIt() throws Exception {
		CameraAddBindActivity a = Robolectric.buildActivity(CameraAddBindActivity.class, new Intent().putExtra("code", "C1")).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Waits until the activity has started its reconnect thread for code "C1", which the
		// server was never told about.
		waitFor(() -> a.mThreadReconnect != null);
		Thread reconnect = a.mThreadReconnect;
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back must end that thread, so this polls until it is no longer alive.
		waitFor(() -> !reconnect.isAlive());
	}

	@Test
	public void closedTipsScreensNoLongerFollowTheSession() throws Exception {
		Intent intent = new Intent().putExtra("code", "C1");
		ActivityController<CameraAddTipsActivity> tips = Robolectric.buildActivity(CameraAddTipsActivity.class, intent).setup();
		// Delivers a second intent with isreset to the running tips screen before both screens are
		// closed.
		tips.newIntent(new Intent(intent).putExtra("isreset", true));
		ActivityController<CameraAddTipsNextActivity> next = Robolectric.buildActivity(CameraAddTipsNextActivity.class, intent).setup();
		tips.pause().stop().destroy();
		next.pause().stop().destroy();
		// Logging out after both screens are destroyed must not finish them, so they no longer
		// react to the session.
		ImManager.logout();
		assertFalse(tips.get().isFinishing());
		assertFalse(next.get().isFinishing());
	}
}
