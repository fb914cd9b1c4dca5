package com.cytero.sh.widgets.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons revealed by swiping one row; the creator fills it by the row's view type.
 */
public class SwipeMenu {

	/**
	 * The row's adapter view type, so the creator can build different menus per type.
	 */
	private final int viewType;
	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(int viewType) {
		this.viewType = viewType;
	}

	public int getViewType() {
		return viewType;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
