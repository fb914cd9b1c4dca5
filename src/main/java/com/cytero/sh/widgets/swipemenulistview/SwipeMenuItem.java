/*
 * Holds one swipe-menu button's settings for SwipeMenuLayout.bind to read. Background, title and
 * size left at 0 are skipped there, and width is the button's width in pixels.
 */
package com.cytero.sh.widgets.swipemenulistview;

import android.content.Context;

/**
 * One button of a row's swipe menu.
 */
public class SwipeMenuItem {

	final Context context;
	int background;
	int width;
	int title;
	int titleSize;
	int titleColor;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setBackground(int res) {
		this.background = res;
	}

	public void setWidth(int px) {
		this.width = px;
	}

	public void setTitle(int res) {
		this.title = res;
	}

	public void setTitleSize(int sp) {
		this.titleSize = sp;
	}

	public void setTitleColor(int color) {
		this.titleColor = color;
	}
}
