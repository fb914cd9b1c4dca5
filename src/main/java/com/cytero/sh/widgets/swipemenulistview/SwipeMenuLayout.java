/*
 * Builds one swipeable row by placing the content at the left and a horizontal strip of menu
 * buttons just past the right edge. bind swaps in the content view and rebuilds the buttons from
 * the SwipeMenu on every call. open and close scroll the whole layout horizontally so the strip
 * slides into view. getMenuWidth, the sum of the item widths, drives both measuring and opening.
 */
package com.cytero.sh.widgets.swipemenulistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list row: its content fills the width and the menu buttons sit past the right edge; scrolling
 * the row left by the menu width reveals them.
 */
public class SwipeMenuLayout extends FrameLayout {

	View contentView;
	final LinearLayout menuView;
	SwipeMenu menu;
	int position;

	public SwipeMenuLayout(Context context) {
		super(context);
		menuView = new LinearLayout(context);
		menuView.setOrientation(LinearLayout.HORIZONTAL);
		addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Binds the row to its position, content view and menu; the item views report clicks to the
	 * listener.
	 */
	public void bind(int position, View content, SwipeMenu menu, View.OnClickListener itemClickListener) {
		this.position = position;
		this.menu = menu;
		// A recycled row keeps its content view when the same one is passed back, which avoids a
		// remove and re-add.
		if (contentView != content) {
			if (contentView != null) {
				removeView(contentView);
			}
			contentView = content;
			// Index 0 draws the content first, so the menu strip is drawn above it.
			addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		menuView.removeAllViews();
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			SwipeMenuItem item = menu.getMenuItems().get(i);
			TextView button = new TextView(getContext());
			// Button ids are the item indexes, so the shared click listener can tell which item
			// was pressed from the view id.
			button.setId(i);
			button.setGravity(Gravity.CENTER);
			if (item.background != 0) {
				button.setBackgroundResource(item.background);
			}
			if (item.title != 0) {
				button.setText(item.title);
			}
			if (item.titleSize > 0) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
			}
			button.setTextColor(item.titleColor);
			button.setOnClickListener(itemClickListener);
			menuView.addView(button, new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.MATCH_PARENT));
		}
		// Resets the scroll so a reused row always starts closed.
		scrollTo(0, 0);
	}

	public int getMenuWidth() {
		int width = 0;
		if (menu == null) {
			return 0;
		}
		for (SwipeMenuItem item : menu.getMenuItems()) {
			width += item.width;
		}
		return width;
	}

	public boolean isOpen() {
		// Any positive scroll counts as open, including a partly revealed menu.
		return getScrollX() > 0;
	}

	public void open() {
		scrollTo(getMenuWidth(), 0);
	}

	public void close() {
		scrollTo(0, 0);
	}

	public int getPosition() {
		return position;
	}

	public SwipeMenu getMenu() {
		return menu;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int height = getMeasuredHeight();
		// The strip is measured to exactly the summed item widths and the row's height; for
		// example, items of 90 and 120 px give 210 px.
		menuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = right - left;
		int height = bottom - top;
		if (contentView != null) {
			contentView.layout(0, 0, width, contentView.getMeasuredHeight());
		}
		// The strip starts at x = width, out of view until the layout scrolls right by the menu
		// width.
		menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
	}
}
