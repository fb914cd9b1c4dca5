package com.cytero.sh.widgets;

import android.view.View;

/**
 * A tap on the list footer loads the next page.
 */
class LoadMoreClickListener implements View.OnClickListener {

	final PullToRefreshSwipeMenuListView listView;

	LoadMoreClickListener(PullToRefreshSwipeMenuListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		listView.loadMore();
	}
}
