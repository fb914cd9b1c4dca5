package com.cytero.sh.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the system bars of an activity. With the status-bar tint on, the content is laid out
 * under the status bar, which shows the tint colour; StatusBarHelper tells how far to pad.
 */
public class StatusBarConfig {

	private final Activity activity;
	private boolean statusBarTintEnabled;
	private boolean navigationBarTintEnabled;

	public StatusBarConfig(Activity activity) {
		this.activity = activity;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintEnabled = enabled;
		Window window = activity.getWindow();
		View decor = window.getDecorView();
		if (enabled) {
			// The window must draw the bar backgrounds for setStatusBarColor to take effect.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// LAYOUT_FULLSCREEN lets content run under the status bar. LAYOUT_STABLE keeps the
			// insets fixed when bars show or hide.
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		} else {
			// Only the fullscreen layout flag is cleared; the window flag and LAYOUT_STABLE stay
			// set.
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
	}

	public void setNavigationBarTintEnabled(boolean enabled) {
		navigationBarTintEnabled = enabled;
		Window window = activity.getWindow();
		View decor = window.getDecorView();
		if (enabled) {
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Content is laid out under the navigation bar as well.
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		} else {
			decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		}
	}

	public void setStatusBarTintColor(int color) {
		// This is ignored unless the tint was enabled first.
		if (statusBarTintEnabled) {
			activity.getWindow().setStatusBarColor(color);
		}
	}

	/**
	 * Tints both bars, each only where its tint is on.
	 */
	public void setTintColor(int color) {
		setStatusBarTintColor(color);
		if (navigationBarTintEnabled) {
			activity.getWindow().setNavigationBarColor(color);
		}
	}

	public StatusBarHelper getHelper() {
		// The helper gets the flags' current values; later enable calls do not reach an existing
		// helper.
		return new StatusBarHelper(activity, statusBarTintEnabled, navigationBarTintEnabled);
	}
}
