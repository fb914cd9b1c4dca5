/*
 * Drives the QR scan screen end to end under Robolectric and checks which screen it opens. Each
 * device test registers a code with StubServer and turns it into either a PNG for the gallery path
 * or a synthetic preview frame for the camera path. It then feeds the result to CaptureActivity
 * and checks the next started screen and its extras. Gallery scans go through the menu-key popup
 * and a faked ACTION_PICK result. Camera scans push frames through the shadow of the Camera that
 * CameraManager holds. Every test starts logged in as a fresh phone, and StubServer is started
 * before any test runs.
 */
package com.cytero.sh.scan;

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
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.AlarmBindActivity;
import com.cytero.sh.activity.CaptureActivity;
import com.cytero.sh.camera.CameraAddBindActivity;
import com.cytero.sh.router.RouterAddTipsActivity;
import com.cytero.sh.scan.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
	/**
	 * Shared by device codes and PNG file names and only ever incremented, so no two tests in a
	 * run reuse a value.
	 */
	private static int codes = 0;

	/**
	 * The folder and every PNG written into it are deleted after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void startServer() throws Exception {
		// Runs once before the first test, because login and device lookups talk to StubServer.
		StubServer.start();
	}

	@Before
	public void setUp() throws Exception {
		// Robolectric's MediaPlayer shadow rejects data sources it has no info for, so this
		// provider answers every source with an empty MediaInfo.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Gives each test a newly registered, signed-in user, so lookups and binds run with a
		// session.
		login();
	}

	/** Picks a picture from the gallery through the scan menu and returns where the screen went. */
	private Intent scanPicture(File picture) throws Exception {
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		// The menu key opens the scan popup, and the application shadow hands back the latest
		// popup window.
		capture.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(R.id.pop_select_photo).performClick();
		// nextStarted skips any HomeLauncherActivity start, so the first real start must be the
		// gallery pick.
		Intent pick = nextStarted(capture);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Returns the file URI to the screen with RESULT_OK, as if the gallery had answered the
		// pick.
		shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		// Decoding ends in one of two ways: the screen finishes when a code is accepted, or a
		// toast appears when it is rejected.
		waitFor(() -> capture.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
		// This is null when the scan started nothing, as in the blank-picture test.
		return nextStarted(capture);
	}

	private File qr(String text) throws Exception {
		// Encodes the text into a 300 by 300 module matrix, which includes the quiet zone.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 300; x++)
			for (int y = 0; y < 300; y++)
				image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
		// Names run code1.png, code2.png and so on, so they never clash inside the folder.
		File f = folder.newFile("code" + (++codes) + ".png");
		ImageIO.write(image, "png", f);
		return f;
	}

	@Test
	public void alarmHostCodeOpensAlarmBindThatBindsIt() throws Exception {
		String code = "AH20240000" + (++codes);
		// Makes the code known to StubServer so the lookup finds it and the later bind succeeds.
		StubServer.addDevice(code, 1, 1, null);
		Intent next = scanPicture(qr(code));
		assertEquals(AlarmBindActivity.class.getName(), next.getComponent().getClassName());
		// A plain-text code is passed on unchanged as the code extra.
		assertEquals(code, next.getStringExtra("code"));

		AlarmBindActivity bind = Robolectric.buildActivity(AlarmBindActivity.class, next).setup().get();
		bind.findViewById(R.id.i_bind).performClick();
		// The bind screen finishes once the bind request returns, and only then is the success
		// toast checked.
		waitFor(bind::isFinishing);
		assertEquals(bind.getString(R.string.bind_device_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cameraCodeOpensCameraBind() throws Exception {
		// The %014d pattern zero-pads the counter to 14 digits; for example, 5 gives
		// CAMERA00000000000005.
		String code = String.format("CAMERA%014d", ++codes);
		StubServer.addDevice(code, 2, 0, null);
		// The payload has three semicolon-separated fields, but only the first is expected as the
		// code extra.
		Intent next = scanPicture(qr(code + ";camera;0a:1b:2c:3d:4e:5f"));
		assertEquals(CameraAddBindActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(code, next.getStringExtra("code"));
	}

	@Test
	public void routerCodeOpensRouterTips() throws Exception {
		// The %03x pattern writes the counter as three hex digits; for example, 10 gives
		// b1b2c3d4e00a, a 12-character mac.
		String mac = String.format("b1b2c3d4e%03x", ++codes);
		StubServer.addDevice(mac, 3, 0, null);
		// The URL carries the mac in upper case, yet the extra must equal the lower-case mac that
		// was registered.
		Intent next = scanPicture(qr("http://router.example/scan/" + mac.toUpperCase()));
		assertEquals(RouterAddTipsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(mac, next.getStringExtra("mac"));
	}

	/** A landscape preview frame whose portrait view holds the code inside the scan frame. */
	private static byte[] frame(CaptureActivity capture, String text) throws Exception {
		// The frame is landscape at the camera resolution, with one luminance byte per pixel.
		Point size = CameraManager.get().getCameraResolution();
		// The code's side is four fifths of the crop's shorter side; for example, a 600x400 crop
		// gives 320.
		int w = size.x, h = size.y, side = Math.min(capture.getCropWidth(), capture.getCropHeight()) * 4 / 5;
		// These offsets centre the square in the crop rectangle; for example, a crop at left 60
		// and 600 wide gives left 60 + 140 = 200.
		int left = capture.getCropLeft() + (capture.getCropWidth() - side) / 2, top = capture.getCropTop() + (capture.getCropHeight() - side) / 2;
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
		byte[] frame = new byte[w * h];
		for (int x = 0; x < w; x++)
			for (int y = 0; y < h; y++) {
				// Turns landscape (x, y) into portrait (h-1-y, x), a clockwise turn, then shifts
				// by the square's origin. For example, with h = 480, landscape row 0 lands in
				// portrait column 479.
				int px = h - 1 - y - left, py = x - top;
				// Set modules inside the square are dark (0), and everything else, including the
				// area outside the square, is bright (255).
				frame[x + y * w] = (byte) (px >= 0 && py >= 0 && px < side && py < side && m.get(px, py) ? 0 : 255);
			}
		return frame;
	}

	@Test
	public void cameraPreviewScansOnAfterTheTipAndOpensRouterTips() throws Exception {
		// The d1 prefix keeps this mac apart from the b1 macs of the gallery router test.
		String mac = String.format("d1b2c3d4e%03x", ++codes);
		StubServer.addDevice(mac, 3, 0, null);
		ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class).setup();
		CaptureActivity capture = controller.get();
		// Lets tasks that the screen schedules within a second of setup run before the surface
		// appears.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		SurfaceView preview = (SurfaceView) capture.findViewById(R.id.preview_view);
		// Robolectric's SurfaceView never creates a surface itself, so each registered callback is
		// told about one by hand.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(preview.getHolder());
		controller.windowFocusChanged(true);
		// CameraManager keeps its Camera in a private field named camera, and reflection reads it
		// so frames can be fed through ShadowCamera.
		Field field = CameraManager.class.getDeclaredField("camera");
		field.setAccessible(true);
		ShadowCamera camera = shadowOf((Camera) field.get(CameraManager.get()));

		// a short "SX" code is not a device: a tip, and its button scans on
		camera.invokePreviewCallback(frame(capture, "SX12345"));
		// The tip dialog appears asynchronously after decoding, so the test waits until it is
		// showing.
		waitFor(() -> latestDialog() != null && latestDialog().isShowing());
		assertEquals(capture.getString(R.string.scan_draw_camrea_tips2),
				((TextView) latestDialog().findViewById(R.id.dialog_message)).getText().toString());
		latestDialog().findViewById(R.id.action_positive).performClick();
		// Advances the looper three seconds so any delayed restart of scanning has run before the
		// next frame.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		// This time the mac goes in lower case, unlike the gallery router test.
		camera.invokePreviewCallback(frame(capture, "http://router.example/scan/" + mac));
		waitFor(capture::isFinishing);
		Intent next = nextStarted(capture);
		assertEquals(RouterAddTipsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(mac, next.getStringExtra("mac"));
	}

	@Test
	public void pictureWithoutACodeSaysSo() throws Exception {
		// A new TYPE_INT_RGB image is all black pixels, so it holds no code.
		BufferedImage blank = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		File f = folder.newFile("blank.png");
		ImageIO.write(blank, "png", f);
		// Nothing was started, so the screen must have stayed and reported the failure by toast.
		assertEquals(null, scanPicture(f));
		assertEquals("二维码有误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuKeyClosesTheScanMenu() {
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		capture.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		// Runs pending looper tasks so the popup's content is in place before it takes focus.
		shadowOf(Looper.getMainLooper()).idle();
		menu.getContentView().requestFocus();
		// The second menu key goes straight to the popup's content view, and the popup is expected
		// to close.
		menu.getContentView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertFalse(menu.isShowing());
	}
}
