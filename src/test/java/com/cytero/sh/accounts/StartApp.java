package com.cytero.sh.accounts;

import static com.cytero.sh.accounts.AccountsHost.click;
import static com.cytero.sh.accounts.AccountsHost.follow;
import static com.cytero.sh.accounts.AccountsHost.idleFor;
import static com.cytero.sh.accounts.AccountsHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.HomeLauncherActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (run it with {@code mvn -B test -Dtest=StartApp}): the backend
 * stand-in runs and the setting points the app at it, MainApp is created, the launcher activity
 * starts, and each screen's activity, title and visible texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Before
	public void host() throws Exception {
		// Each test starts from a fresh process state, so no stored preference or session from
		// another test changes which screens appear.
		AccountsHost.freshProcess();
	}

	@Test
	public void startsThroughSplashAndGuideToTheHomeTabs() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApp);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity splash = AccountsHost.start(HomeLauncherActivity.class, launcher);
		show(splash);
		// Runs the splash screen's delayed work within two seconds of looper time, so follow()
		// finds the next screen it started.
		idleFor(2000);
		Activity welcome = follow();
		assertTrue(welcome instanceof WelcomeActivity);
		View button = welcome.findViewById(R.id.btn_slip);
		// The skip button stays hidden on every guide page but the last.
		assertEquals(View.GONE, button.getVisibility());
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.vp_welcome);
		// Jumping straight to the last page is enough to show the button; no swipe is needed.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		assertEquals(View.VISIBLE, button.getVisibility());
		show(welcome);
		click(welcome, R.id.btn_slip);
		Activity home = follow();
		assertTrue(home instanceof HomeMainActivity);
		assertTrue(show(home).contains("设备, 报警, 我的"));
		// Finishing the guide stores welcome_version 1 (-1 means it was never written), and the
		// second launch below relies on it.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("welcome_version", -1));

		// A later launch: the guide was seen, so the welcome screen goes straight home.
		home.finish();
		Activity again = AccountsHost.start(HomeLauncherActivity.class, launcher);
		idleFor(2000);
		Activity next = follow();
		assertTrue(again.isFinishing());
		// On the second launch the welcome screen finishes itself at once and passes on to home.
		assertTrue(next instanceof WelcomeActivity && next.isFinishing());
		Activity home2 = follow();
		assertTrue(home2 instanceof HomeMainActivity);
		show(home2);
	}
}
