/*
 * Exercises the account screens under Robolectric: the login and registration input checks, the
 * password length and confirmation rules, how a login is stored in shared preferences, and
 * lifecycle cleanup of session listeners and of the reset-password step. Each test starts from
 * AccountsHost.freshProcess() and drives activities through AccountsHost's start, type and click
 * helpers. It then reads the outcome from the latest toast, the views, the Session singleton or
 * its preferences file. Some tests write static state before starting an activity, such as the
 * Session login flag or ResetPasswordActivity.stepIndex, so those writes must come first.
 */
package com.cytero.sh.accounts;

import static com.cytero.sh.accounts.AccountsHost.click;
import static com.cytero.sh.accounts.AccountsHost.lastToast;
import static com.cytero.sh.accounts.AccountsHost.start;
import static com.cytero.sh.accounts.AccountsHost.type;
import static com.cytero.sh.accounts.AccountsHost.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.ChangePasswordActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.LoginActicity;
import com.cytero.sh.activity.RegisterActivity;
import com.cytero.sh.activity.ResetPasswordActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The phone, password and session rules the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountsRulesTest {

	@Before
	public void host() throws Exception {
		// Runs before every test, so each test starts from a process prepared by AccountsHost
		// instead of inheriting session or static state from an earlier test.
		AccountsHost.freshProcess();
	}

	@Test
	public void loginTakesElevenDigitsFromOneOrEightToNineDigits() throws Exception {
		Activity login = start(LoginActicity.class, new Intent());
		assertFalse(login.findViewById(R.id.loginButton).isEnabled());
		type(login, R.id.loginPhone, "   ");
		type(login, R.id.loginPassword, "secret");
		// Still disabled although the password is set, so a phone field holding only spaces does
		// not count as input.
		assertFalse(login.findViewById(R.id.loginButton).isEnabled());
		// Rejected cases: eleven digits starting with 2, ten digits starting with 1, and seven
		// digits. The number is also the assertion message, so a failure names the input that
		// slipped through.
		for (String bad : new String[] { "23812345678", "1381234567", "1234567" }) {
			type(login, R.id.loginPhone, bad);
			click(login, R.id.loginButton);
			assertEquals(bad, "手机号格式不正确", lastToast());
		}
		// An 8-digit number passes the check and reaches the server.
		type(login, R.id.loginPhone, "12345678");
		// "12345678" passes the local check, so the click goes on to the server.
		click(login, R.id.loginButton);
		// Polls with waitForToast rather than reading lastToast, because the server's rejection
		// arrives asynchronously.
		waitForToast("手机号或密码错误");
	}

	@Test
	public void registerChecksThePhoneForTheAreaAndThePasswordLength() throws Exception {
		RegisterActivity register = start(RegisterActivity.class, new Intent());
		// With the default area, registration rejects the same 8-digit number that login lets
		// through.
		type(register, R.id.phone, "12345678");
		click(register, R.id.sendVerifyCode);
		assertEquals("手机号格式不正确", lastToast());
		click(register, R.id.areaCode);
		// The area button opens a dialog holding a list, and position 1 is the entry the assertion
		// below expects, the +852 area.
		ListView areas = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
		areas.performItemClick(null, 1, 1);
		// Runs the main looper so the item click's posted work updates the label before it is
		// read.
		AccountsHost.idle();
		assertEquals("中国香港 +852", ((TextView) register.findViewById(R.id.areaCode)).getText().toString());
		// With a non-mainland area selected, the voice-code link answers with a toast instead of
		// sending a code.
		click(register, R.id.voiceCodeLink);
		assertEquals("语音验证码仅支持中国大陆手机号", lastToast());
		type(register, R.id.verifyCode, "123456");
		// Five characters, one below the six-character minimum that the toast reports.
		type(register, R.id.password, "12345");
		click(register, R.id.registerButton);
		assertEquals("密码不能少于6位", lastToast());
	}

	@Test
	public void newPasswordsNeedSixCharactersAndTheSameConfirmation() throws Exception {
		// Marks the shared session as logged in with an empty User before the change-password
		// screen starts.
		Session.getInstance(null).setLogin(true);
		Session.getInstance(null).setUser(new User());
		Activity change = start(ChangePasswordActivity.class, new Intent());
		type(change, R.id.passwordField, "old123");
		// A 5-character confirmation makes the length check fire, even though the two fields also
		// differ.
		type(change, R.id.confirmField, "12345");
		click(change, R.id.submitButton);
		assertEquals("新密码不能少于6位", lastToast());

		// stepIndex is static and read when the activity starts, so setting 2 opens the reset
		// screen directly at its new-password step.
		ResetPasswordActivity.stepIndex = 2;
		Activity reset = start(ResetPasswordActivity.class, new Intent());
		type(reset, R.id.cytero_sh_login_fragment_new_password, "abcdef");
		// Both values are six characters long and differ only in the last one, so only the
		// mismatch rule can reject them.
		type(reset, R.id.cytero_sh_login_fragment_confirm_password, "abcdeg");
		click(reset, R.id.cytero_sh_login_register_next_text);
		assertEquals("两次输入的密码不一致", lastToast());
	}

	@Test
	public void loginIsKeptForTheNextStartAndLogoutDropsIt() throws Exception {
		// newUser creates an account with this password and returns its phone number for the login
		// below.
		String phone = AccountsHost.newUser("pw1234");
		start(HomeMainActivity.class, new Intent());
		AccountsHost.login(phone, "pw1234");
		// Session keeps its state in the "sessionStub" preferences file. The checks that follow
		// compare the stored flag, user name, password, token and user id with the live session.
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sessionStub", Context.MODE_PRIVATE);
		assertTrue(sp.getBoolean("sessionIsLogin", false));
		assertEquals(phone, sp.getString("sessionUserName", null));
		assertEquals("pw1234", sp.getString("sessionPassword", null));
		assertEquals(Session.getInstance(null).getToKen(), sp.getString("sessionToken", null));
		assertEquals(Session.getInstance(null).getUserId(), sp.getString("sessionUserId", null));
		// Logging out through setLogin(false) alone must clear the stored flag and drop the
		// in-memory user.
		Session.getInstance(null).setLogin(false);
		assertFalse(sp.getBoolean("sessionIsLogin", true));
		assertNull(Session.getInstance(null).getUser());
	}

	@Test
	public void aClosedLoginScreenLeavesNoListenerOnTheSession() {
		// Takes a baseline so the check compares before and after, because other code may already
		// hold listeners.
		int before = sessionListeners();
		// Runs the full lifecycle from create to destroy, so any listener the login screen adds
		// must be gone by the end.
		org.robolectric.Robolectric.buildActivity(LoginActicity.class, new Intent()).setup().pause().stop().destroy();
		assertEquals(before, sessionListeners());
	}

	private static int sessionListeners() {
		// Reads Session's private listener list by reflection, so this string must match that
		// field's name.
		java.util.List<?> listeners = org.robolectric.util.ReflectionHelpers.getField(Session.getInstance(null), "LoginToLogOutListeners");
		// A list that was never created counts as zero listeners.
		return listeners == null ? 0 : listeners.size();
	}

	@Test
	public void resetPasswordStaysAtStepTwoWhenTheScreenTurns() throws Exception {
		ResetPasswordActivity.stepIndex = 2;
		org.robolectric.android.controller.ActivityController<ResetPasswordActivity> reset =
				org.robolectric.Robolectric.buildActivity(ResetPasswordActivity.class, new Intent()).setup();
		// recreate destroys and rebuilds the activity as a configuration change does, and the step
		// must survive it.
		reset.recreate();
		AccountsHost.idle();
		assertTrue(reset.get().findViewById(R.id.cytero_sh_login_fragment_new_password).isShown());
		// The phone input may not exist in the step-two layout, so a missing view counts as
		// hidden.
		assertFalse(reset.get().findViewById(R.id.phone_number_input) != null
				&& reset.get().findViewById(R.id.phone_number_input).isShown());
		// closed, the next reset starts at step one again
		reset.get().finish();
		// After finish and destroy, the static stepIndex must be back at 1, or the next reset
		// would open at step two.
		reset.pause().stop().destroy();
		assertEquals(1, ResetPasswordActivity.stepIndex);
	}
}
