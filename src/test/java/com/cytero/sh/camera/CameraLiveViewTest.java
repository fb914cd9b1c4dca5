/*
 * Drives LiveViewActivity against the server that StubServer starts. It covers live video,
 * snapshots, the flip, the orientation switch, the menu actions (quality, rename, unbind, firmware
 * update) and the timeout for a camera missing from the list. open builds the activity from
 * listCamera extras and waits for the loading view to hide. menu opens the title menu and clicks
 * one row, returning the dialog that row opened. Tests that use menu actions log in and bind a
 * camera first.
 */
package com.cytero.sh.camera;

import static com.cytero.sh.camera.CameraTestSupport.shows;
import static com.cytero.sh.camera.CameraTestSupport.bindCamera;
import static com.cytero.sh.camera.CameraTestSupport.idle;
import static com.cytero.sh.camera.CameraTestSupport.listCamera;
import static com.cytero.sh.camera.CameraTestSupport.started;
import static com.cytero.sh.camera.CameraTestSupport.login;
import static com.cytero.sh.camera.CameraTestSupport.uid;
import static com.cytero.sh.camera.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.util.CustomDialog;

import backend.StubServer;

import java.io.File;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CameraLiveViewTest {

	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.start();
	}

	/** Opens the live view as a device-list row does and waits for the first frame. */
	static ActivityController<LiveViewActivity> open(Bundle extras) throws Exception {
		ActivityController<LiveViewActivity> c = Robolectric.buildActivity(LiveViewActivity.class, new Intent().putExtras(extras)).setup();
		// The lv_camera view turning GONE is taken as the first frame having been shown.
		waitFor(() -> c.get().findViewById(R.id.lv_camera).getVisibility() == View.GONE);
		return c;
	}

	private static CustomDialog menu(LiveViewActivity a, int row) throws Exception {
		// Clicking the title's custom view opens the menu dialog. idle lets it show before the row
		// is looked up.
		a.getTitleView().getCustomView().performClick();
		idle();
		ShadowDialog.getLatestDialog().findViewById(row).performClick();
		// Gives the row's dialog 100 ms of looper time to appear, then returns the newest dialog,
		// which is the one the row opened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return (CustomDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void liveVideoShowsSnapsFlipsAndTurns() throws Exception {
		// Reports storage as mounted so the snapshot can be written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActivityController<LiveViewActivity> c = open(listCamera(uid(), 0));
		LiveViewActivity a = c.get();
		assertEquals(View.GONE, a.findViewById(R.id.ll_tips).getVisibility());
		assertEquals("高清", ((TextView) a.findViewById(R.id.tv_qul)).getText().toString());
		a.findViewById(R.id.tv_qul).performClick();

		a.findViewById(R.id.btn_cam).performClick();
		// The snapshot is detected through the paths passed to the media scanner. The file must
		// sit in the camera folder and be non-empty.
		waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
		File shot = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
		assertTrue(shot.getParent().endsWith("Vela/SmartHome/Camera") && shot.length() > 0);

		a.findViewById(R.id.ll_updown).performClick();
		// Waits for the flip state to change. The flip control stays disabled while that happens.
		waitFor(() -> a.mVideoFlip == 3);
		assertFalse(a.findViewById(R.id.ll_updown).isEnabled());

		a.findViewById(R.id.ll_zl_porl).performClick();
		// The switch only requests landscape. Robolectric does not rotate by itself, so the
		// qualifier and configurationChange apply the new configuration.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
		RuntimeEnvironment.setQualifiers("+land");
		c.configurationChange();
		waitFor(() -> a.findViewById(R.id.ll_tips_land).getVisibility() == View.GONE);
		View controls = a.findViewById(R.id.ll_cam);
		assertEquals(View.GONE, controls.getVisibility());
		View monitor = a.findViewById(R.id.monitor);
		// A down and an up at the same point make a tap that brings the hidden controls back.
		// Three seconds of looper time then hides them again.
		monitor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		monitor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		assertEquals(View.VISIBLE, controls.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, controls.getVisibility());
		// In landscape, back is consumed and returns the screen to portrait instead of closing it.
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
	}

	@Test
	public void theMenuChangesQualityRenamesAndUnbinds() throws Exception {
		login();
		String uid = uid();
		LiveViewActivity a = open(listCamera(uid, bindCamera(uid))).get();
		TextView quality = (TextView) a.findViewById(R.id.tv_qul);
		quality.performClick();
		idle();
		// Position 1 in the quality list is the option whose label the wait expects.
		shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(1);
		waitFor(() -> "省流".equals(quality.getText().toString()));

		// The remark row opens an input dialog. Confirming new text must update the title and show
		// the success toast.
		CustomDialog remark = menu(a, R.id.ll_showmore_remark);
		((EditText) remark.findViewById(R.id.et)).setText("书房");
		remark.findViewById(R.id.action_positive).performClick();
		waitFor(() -> shows(a.getTitleView(), "书房"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

		// Confirming the unbind dialog must finish the live view.
		menu(a, R.id.ll_showmore_unbind).findViewById(R.id.action_positive).performClick();
		waitFor(a::isFinishing);
		assertEquals("已解除绑定", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theFirmwareUpdateUpgradesTheCameraAndClosesTheLiveView() throws Exception {
		login();
		String uid = uid();
		LiveViewActivity live = open(listCamera(uid, bindCamera(uid))).get();
		menu(live, R.id.ll_showmore_momo);
		// The firmware row launches the update screen, which is then built from that same intent.
		Intent intent = started(live, CameraUpdateActivity.class);
		CameraUpdateActivity u = Robolectric.buildActivity(CameraUpdateActivity.class, intent).setup().get();
		Button upgrade = (Button) u.findViewById(R.id.btn_check);
		// The upgrade button is enabled only after the version information has loaded.
		waitFor(upgrade::isEnabled);
		assertEquals("系统版本 V1.0.0，界面版本 V1.0.0", ((TextView) u.findViewById(R.id.tv_version)).getText().toString());
		assertEquals("升级到新版本", upgrade.getText().toString());
		upgrade.performClick();
		waitFor(u::isFinishing);
		assertEquals("升级指令已发送，摄像头将重启", ShadowToast.getTextOfLatestToast());
		// A sent upgrade also closes the live view that opened the update screen.
		assertTrue(live.isFinishing());
	}

	@Test
	public void aCameraMissingFromTheListTimesOut() throws Exception {
		Bundle extras = listCamera(uid(), 0);
		// Replaces the device uuid with one absent from the list, so no camera can be matched.
		extras.putString("dev_uuid", "gone");
		Robolectric.buildActivity(LiveViewActivity.class, new Intent().putExtras(extras)).setup();
		// Advances 30 seconds of looper time so the connection timeout can fire and show its
		// toast.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals("连接摄像头超时", ShadowToast.getTextOfLatestToast());
	}
}
