/*
 * Drives the account screens end to end under Robolectric. Each test starts with
 * AccountsHost.freshProcess, so StubServer runs and no session or activity carries over from an
 * earlier test. Tests register users through AccountsHost.newUser, type into and click views by
 * id, and follow the activity each click asks to start. They then wait on the main looper for the
 * toasts, dialogs or session state that arrive after HTTP replies. The jobs covered are:
 * stored-login restore; login with a wrong and then a right password; registration by SMS code;
 * password reset and change; nickname and avatar edits; logout; session expiry; the about screen's
 * hidden tools; notification routing; the web bridge; and a camera result surviving recreation.
 */
package com.cytero.sh.accounts;

import static com.cytero.sh.accounts.AccountsHost.click;
import static com.cytero.sh.accounts.AccountsHost.follow;
import static com.cytero.sh.accounts.AccountsHost.idleFor;
import static com.cytero.sh.accounts.AccountsHost.start;
import static com.cytero.sh.accounts.AccountsHost.type;
import static com.cytero.sh.accounts.AccountsHost.waitFor;
import static com.cytero.sh.accounts.AccountsHost.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.AboutUsActivity;
import com.cytero.sh.activity.ChangePasswordActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.LoginActicity;
import com.cytero.sh.activity.RegisterActivity;
import com.cytero.sh.activity.ResetPasswordActivity;
import com.cytero.sh.activity.SHAlarmLogActivity;
import com.cytero.sh.activity.UserInfoActivity;
import com.cytero.sh.connection.ImManager;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.js.LoginOperation;
import com.cytero.sh.js.SimpleJSCallback;

import backend.StubServer;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs, each driven from its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsJobsTest {
	/**
	 * Password every test user is registered with.
	 */
	private static final String PW = "pw1234";

	@Before
	public void host() throws Exception {
		// Runs before each test so the static session and the activity list left by an earlier
		// test are cleared.
		AccountsHost.freshProcess();
	}

	private static Session session() {
		// The shared session the app updates; tests read login state and stored credentials from
		// it.
		return Session.getInstance(null);
	}

	private static HomeMainActivity profileTab() {
		HomeMainActivity home = start(HomeMainActivity.class, new Intent());
		// Opens the profile tab, which holds the nickname view these tests read.
		click(home, R.id.tab_self);
		return home;
	}

	private static String nickname(Activity home) {
		return ((TextView) home.findViewById(R.id.nickname)).getText().toString();
	}

	/**
	 * The latest dialog any code showed, which may be a loading dialog rather than a prompt.
	 */
	private static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	// the app's prompt, not the loading dialog that may show before it
	private static boolean promptShown() {
		// Checking isShowing keeps a prompt dismissed earlier in the test from counting as a new
		// one.
		return dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.action_positive) != null;
	}

	private static void dialogButton(int id) {
		assertTrue(dialog().findViewById(id).performClick());
		// Idles the looper so work posted by the click, such as a dismiss or an activity start,
		// runs before the next assertion.
		AccountsHost.idle();
	}

	@Test
	public void storedLoginLogsInAgainOnStart() throws Exception {
		String phone = AccountsHost.newUser(PW);
		// Writes the stored login the app reads at start, as if an earlier run had signed in;
		// these key names must match the app's preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("sessionStub", Context.MODE_PRIVATE).edit()
				.putBoolean("sessionIsLogin", true).putString("sessionUserName", phone)
				.putString("sessionPassword", PW).commit();
		HomeMainActivity home = profileTab();
		// The automatic login goes over HTTP, so the test waits for the session before reading the
		// nickname.
		waitFor(() -> session().isLogin());
		assertEquals(phone, nickname(home));
	}

	@Test
	public void loginShowsServerErrorThenClosesAndProfileShowsUser() throws Exception {
		String phone = AccountsHost.newUser(PW);
		HomeMainActivity home = profileTab();
		// Before login, the profile shows its log-in prompt text in the nickname view.
		assertEquals("点击登录", nickname(home));
		click(home, R.id.nickname);
		Activity login = follow();
		assertTrue(login instanceof LoginActicity);
		type(login, R.id.loginPhone, phone);
		type(login, R.id.loginPassword, "wrong1");
		click(login, R.id.loginButton);
		waitForToast("手机号或密码错误");
		// A failed login keeps the screen open so the user can retry.
		assertFalse(login.isFinishing());
		type(login, R.id.loginPassword, PW);
		click(login, R.id.loginButton);
		waitForToast("登录成功");
		// A successful login closes the screen, and the still-running home screen updates its
		// nickname.
		assertTrue(login.isFinishing());
		assertEquals(phone, nickname(home));
	}

	@Test
	public void registerWithSmsCodeCountsDownRegistersAndLogsIn() throws Exception {
		// Builds a phone number StubServer has not registered, from the clock's last four digits;
		// for example, nanoTime ending in 1234 gives 13960001234.
		String phone = "1396000" + String.format("%04d", System.nanoTime() % 10000);
		Activity login = start(LoginActicity.class, new Intent());
		click(login, R.id.registerLink);
		final RegisterActivity register = (RegisterActivity) follow();
		type(register, R.id.phone, phone);
		click(register, R.id.sendVerifyCode);
		waitForToast("验证码已发送");
		final Button send = (Button) register.findViewById(R.id.sendVerifyCode);
		// Waits until the label shows a count in parentheses starting with 5, which proves the
		// countdown is running; the button stays disabled meanwhile.
		waitFor(() -> send.getText().toString().startsWith("(5"));
		assertTrue(send.getText().toString().endsWith("重新发送"));
		assertFalse(send.isEnabled());
		// StubServer.code returns the code issued for that phone, so no SMS has to be read.
		type(register, R.id.verifyCode, StubServer.code(phone));
		type(register, R.id.password, PW);
		click(register, R.id.registerButton);
		waitForToast("登录成功");
		assertTrue(register.isFinishing());
		assertTrue(session().isLogin());
		// Registration signs in directly, with the phone as the session's user name.
		assertEquals(phone, session().getUserName());
	}

	@Test
	public void registeringAKnownPhoneOffersLoginWithThePhoneFilledIn() throws Exception {
		String phone = AccountsHost.newUser(PW);
		RegisterActivity register = start(RegisterActivity.class, new Intent());
		type(register, R.id.phone, phone);
		click(register, R.id.sendVerifyCode);
		// Sending a code to an already registered phone shows a prompt instead of the sent toast;
		// its positive button opens login with the phone passed along.
		waitFor(() -> promptShown());
		dialogButton(R.id.action_positive);
		Activity login = follow();
		assertTrue(login instanceof LoginActicity);
		assertEquals(phone, ((EditText) login.findViewById(R.id.loginPhone)).getText().toString());
	}

	@Test
	public void forgottenPasswordIsResetByCodeAndLogsIn() throws Exception {
		String phone = AccountsHost.newUser(PW);
		Activity login = start(LoginActicity.class, new Intent());
		click(login, R.id.resetPasswordLink);
		Activity reset = follow();
		assertTrue(reset instanceof ResetPasswordActivity);
		type(reset, R.id.phone_number_input, phone);
		click(reset, R.id.get_verify_code_button);
		waitForToast("验证码已发送");
		type(reset, R.id.phone_code_input, StubServer.code(phone));
		click(reset, R.id.verify_code_button);
		// The new-password fields appear only after the code is verified, so the test waits for
		// them.
		waitFor(() -> reset.findViewById(R.id.cytero_sh_login_fragment_new_password) != null);
		type(reset, R.id.cytero_sh_login_fragment_new_password, "newpw99");
		type(reset, R.id.cytero_sh_login_fragment_confirm_password, "newpw99");
		click(reset, R.id.cytero_sh_login_register_next_text);
		waitFor(() -> session().isLogin());
		assertTrue(reset.isFinishing());
		// The reset signs in with the new password, which the session then holds.
		assertEquals("newpw99", session().getPassWrod());
	}

	@Test
	public void passwordIsChangedFromUserInfoAndLogsInAgain() throws Exception {
		String phone = AccountsHost.newUser(PW);
		// Logs in through the HTTP helper so UserInfoActivity starts with a session.
		AccountsHost.login(phone, PW);
		UserInfoActivity info = start(UserInfoActivity.class, new Intent());
		click(info, R.id.password_item);
		Activity change = follow();
		assertTrue(change instanceof ChangePasswordActivity);
		type(change, R.id.passwordField, PW);
		// passwordField takes the current password and confirmField the new one.
		type(change, R.id.confirmField, "newpw77");
		click(change, R.id.submitButton);
		// The screen finishes only after the reply arrives; the session then stays signed in with
		// the new password.
		waitFor(() -> change.isFinishing());
		assertTrue(session().isLogin());
		assertEquals("newpw77", session().getPassWrod());
	}

	@Test
	public void nicknameChangeIsCheckedAndShown() throws Exception {
		String phone = AccountsHost.newUser(PW);
		HomeMainActivity home = profileTab();
		// The login happens after the profile tab is open, so the nickname change must reach the
		// running home screen.
		AccountsHost.login(phone, PW);
		click(home, R.id.avatar);
		Activity info = follow();
		assertTrue(info instanceof UserInfoActivity);
		click(info, R.id.nickname_item);
		EditText name = (EditText) dialog().findViewById(R.id.nickname);
		// A nickname with a space is rejected by a toast at once, before any reply is waited for.
		name.setText("小 明");
		dialogButton(R.id.action_positive);
		assertEquals("昵称不能包含空格", AccountsHost.lastToast());
		// A surrogate pair forming an emoji is rejected the same way.
		name.setText("小\uD83D\uDE00");
		dialogButton(R.id.action_positive);
		assertEquals("昵称不能包含表情", AccountsHost.lastToast());
		name.setText("小明");
		dialogButton(R.id.action_positive);
		waitForToast("修改成功");
		// The accepted name shows both on the info screen and on the home screen.
		assertEquals("小明", ((TextView) info.findViewById(R.id.nicknameView)).getText().toString());
		assertEquals("小明", nickname(home));
	}

	@Test
	public void avatarIsUploadedFromThePictureTheHostHandsBack() throws Exception {
		String phone = AccountsHost.newUser(PW);
		AccountsHost.login(phone, PW);
		UserInfoActivity info = start(UserInfoActivity.class, new Intent());
		click(info, R.id.avatar_item);
		assertTrue(dialog().findViewById(R.id.pick_from_alnum).performClick());
		// idleFor advances the looper clock 100 ms so any delayed work posted by the click runs
		// before the pick intent is read.
		idleFor(100);
		Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		// The gallery and its crop step belong to the host: it writes the chosen picture where asked.
		Uri out = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Writes a 200x200 PNG to the output path the app named, as the host would after its crop
		// step.
		FileOutputStream file = new FileOutputStream(out.getPath());
		Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
		file.close();
		// Delivering RESULT_OK makes the app upload the file and put the returned avatar URL in
		// the session.
		shadowOf(info).receiveResult(pick, Activity.RESULT_OK, null);
		waitForToast("修改成功");
		assertTrue(session().getUser().getHeadurl().contains("/logo/"));
	}

	@Test
	public void logoutFromUserInfoShowsLoggedOutProfile() throws Exception {
		String phone = AccountsHost.newUser(PW);
		HomeMainActivity home = profileTab();
		AccountsHost.login(phone, PW);
		assertEquals(phone, nickname(home));
		click(home, R.id.avatar);
		Activity info = follow();
		click(info, R.id.logoutButton);
		// Logout finishes the info screen at once, with no wait, and the home screen goes back to
		// the logged-out text.
		assertTrue(info.isFinishing());
		assertFalse(session().isLogin());
		assertEquals("点击登录", nickname(home));
	}

	@Test
	public void expiredSessionPromptsToLogInAgainOrOpenLogin() throws Exception {
		String phone = AccountsHost.newUser(PW);
		start(HomeMainActivity.class, new Intent());
		AccountsHost.login(phone, PW);
		// The same account signs in on another phone, so this phone's session key expires.
		AccountsHost.loginElsewhere(phone, PW);
		// Any authenticated request now gets the expired-session reply, which signs the user out
		// and shows the prompt.
		CyteroHttpUtils.loadUserInfo(session().getUserId(), null);
		waitFor(() -> promptShown());
		assertFalse(session().isLogin());
		assertEquals("您的账号已在其他设备登录", ((TextView) dialog().findViewById(R.id.dialog_message)).getText().toString());
		// The negative button signs in again with the stored credentials.
		dialogButton(R.id.action_negative);
		waitForToast("登录成功");
		assertTrue(session().isLogin());

		// The IM path: a logout message from the other phone.
		ImManager.logout();
		AccountsHost.idle();
		// On the second prompt the positive button opens the login screen instead.
		dialogButton(R.id.action_positive);
		assertTrue(follow() instanceof LoginActicity);
	}

	@Test
	public void aboutShowsVersionAndHiddenTapsOpenDeviceInfoAndTestSwitch() throws Exception {
		HomeMainActivity home = profileTab();
		click(home, R.id.about_us);
		Activity about = follow();
		assertTrue(about instanceof AboutUsActivity);
		assertTrue(((TextView) about.findViewById(R.id.i_cytero_version)).getText().toString().startsWith("版本 1.0"));
		// Five taps on the version view open the device-info prompt; its positive button copies
		// that info to the clipboard.
		for (int i = 0; i < 5; i++) {
			click(about, R.id.i_cytero_v);
		}
		dialogButton(R.id.action_positive);
		assertEquals("已复制到剪贴板", AccountsHost.lastToast());
		ClipboardManager clip = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("版本号名称=1.0"));
		// Five taps and a long press on the logo offer the test-version switch (its OK ends the process).
		for (int i = 0; i < 5; i++) {
			click(about, R.id.i_cytero_email);
		}
		about.findViewById(R.id.i_cytero_email).performLongClick();
		AccountsHost.idle();
		// Only the dialog title is checked here.
		assertEquals("开启测试模式", ((TextView) dialog().findViewById(R.id.dialog_title)).getText().toString());
	}

	@Test
	public void notificationsOpenTheAlarmLogOrLogin() {
		Bundle data = new Bundle();
		data.putString("deviceCode", "A100");
		// Notification extras arrive in the launch intent: id 65025 with a data bundle routes to
		// the alarm log, and the bundle is passed on.
		ActivityController<HomeMainActivity> home = Robolectric.buildActivity(HomeMainActivity.class,
				new Intent().putExtra("notifyid", 65025).putExtra("data", data)).setup();
		Intent log = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(SHAlarmLogActivity.class.getName(), log.getComponent().getClassName());
		assertEquals("A100", log.getBundleExtra("data").getString("deviceCode"));
		// A later notification reaches the running activity through newIntent; id 65026 routes to
		// login.
		home.newIntent(new Intent().putExtra("notifyid", 65026));
		Intent login = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(LoginActicity.class.getName(), login.getComponent().getClassName());
	}

	@Test
	public void webPageBridgeOpensLoginAndSetsTitle() {
		Activity about = start(AboutUsActivity.class, new Intent());
		// The bridge is called directly, as the page's script would call it.
		LoginOperation bridge = LoginOperation.getInstance(new SimpleJSCallback(about));
		bridge.showTitle("活动");
		// screen() places the title between pipes, so this checks that the title bar shows the
		// text.
		assertTrue(AccountsHost.screen(about).contains("| 活动 |"));
		// showPager with "0" asks for the login screen.
		bridge.showPager("0");
		assertTrue(follow() instanceof LoginActicity);
	}

	@Test
	public void aPhotoTakenWhileTheProfileWasRecreatedGoesOnToCrop() throws Exception {
		String phone = AccountsHost.newUser(PW);
		AccountsHost.login(phone, PW);
		// Built through a controller kept here, rather than start, so the test can recreate the
		// activity.
		ActivityController<UserInfoActivity> info = Robolectric.buildActivity(UserInfoActivity.class, new Intent()).setup();
		click(info.get(), R.id.avatar_item);
		assertTrue(dialog().findViewById(R.id.pick_from_camera).performClick());
		idleFor(100);
		Intent photo = shadowOf(info.get()).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
		// the camera app writes the photo while the system recreates the profile screen
		new FileOutputStream(((Uri) photo.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).close();
		// After recreation, the new instance must still know the photo's output uri, because the
		// crop intent's data is checked against it.
		info.recreate();
		shadowOf(info.get()).receiveResult(photo, Activity.RESULT_OK, null);
		Intent crop = shadowOf(info.get()).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(photo.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
	}
}
