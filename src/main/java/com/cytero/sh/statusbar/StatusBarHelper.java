package com.cytero.sh.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * The insets a screen pads its views by when the system bars are drawn over it.
 */
public class StatusBarHelper {

	private final Activity activity;
	private final boolean statusBarTinted;
	private final boolean navigationBarTinted;

	StatusBarHelper(Activity activity, boolean statusBarTinted, boolean navigationBarTinted) {
		this.activity = activity;
		this.statusBarTinted = statusBarTinted;
		this.navigationBarTinted = navigationBarTinted;
	}

	private int getSystemDimension(String name) {
		Resources res = activity.getResources();
		int id = res.getIdentifier(name, "dimen", "android");
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}

	/**
	 * The status-bar height when the content lies under it, plus the action-bar height if asked.
	 */
	public int getTopInset(boolean withActionBar) {
		int inset = statusBarTinted ? getSystemDimension("status_bar_height") : 0;
		if (withActionBar) {
			TypedValue value = new TypedValue();
			if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
				inset += TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
			}
		}
		return inset;
	}

	/**
	 * The navigation bar sits at the bottom here, so nothing is padded on the right.
	 */
	public int getPaddingRight() {
		return 0;
	}

	public int getPaddingBottom() {
		return navigationBarTinted ? getSystemDimension("navigation_bar_height") : 0;
	}
}
