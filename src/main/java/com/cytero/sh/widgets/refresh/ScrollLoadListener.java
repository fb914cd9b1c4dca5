package com.cytero.sh.widgets.refresh;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list comes to rest on its last row.
 */
class ScrollLoadListener implements AbsListView.OnScrollListener {

	final PullToRefreshListView view;

	ScrollLoadListener(PullToRefreshListView view) {
		this.view = view;
	}

	@Override
	public void onScrollStateChanged(AbsListView list, int scrollState) {
		// Fires only when scrolling stops with the last row visible. startLoading ignores repeats
		// while a load runs.
		if (scrollState == SCROLL_STATE_IDLE && list.getCount() > 0
				&& list.getLastVisiblePosition() == list.getCount() - 1) {
			view.onScrolledToEnd();
		}
	}

	@Override
	public void onScroll(AbsListView list, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
