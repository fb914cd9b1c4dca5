package com.cytero.sh.widgets;

import android.view.View;

import com.cytero.sh.widgets.swipemenulistview.SwipeMenuLayout;

/**
 * A tap on a swipe-menu button; the button's id is its index in the menu.
 */
class MenuItemClickListener implements View.OnClickListener {

	final PullToRefreshSwipeMenuListView listView;
	private final SwipeMenuLayout row;

	MenuItemClickListener(PullToRefreshSwipeMenuListView listView, SwipeMenuLayout row) {
		this.listView = listView;
		this.row = row;
	}

	@Override
	public void onClick(View v) {
		listView.onMenuItemClick(row, v.getId());
	}
}
