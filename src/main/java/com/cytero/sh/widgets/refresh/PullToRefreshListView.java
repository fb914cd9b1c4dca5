/*
 * Gives the pull-to-refresh base a ListView and tells it when the list sits at its top or bottom
 * by checking child positions. A ScrollLoadListener set in the constructor calls onScrolledToEnd
 * when scrolling stops on the last row. That call starts a load only if scroll-load is enabled.
 */
package com.cytero.sh.widgets.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * Pull-to-refresh around a ListView; with scroll-load on, reaching the last row loads more.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().setOnScrollListener(new ScrollLoadListener(this));
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context);
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView listView = getRefreshableView();
		// An empty list, or one not yet laid out, counts as being at its top, so pulling still
		// works.
		if (listView.getCount() == 0 || listView.getChildCount() == 0) {
			return true;
		}
		// The first row shown must be position 0 and must not be scrolled above the top padding.
		return listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
	}

	@Override
	protected boolean isReadyForPullUp() {
		ListView listView = getRefreshableView();
		int count = listView.getCount();
		if (count == 0 || listView.getChildCount() == 0) {
			return true;
		}
		View last = listView.getChildAt(listView.getChildCount() - 1);
		// The last adapter item must be on screen with its bottom inside the list; for example, a
		// bottom of 800 fits a list 800 px high.
		return listView.getLastVisiblePosition() == count - 1 && last.getBottom() <= listView.getHeight();
	}

	/**
	 * The view is placed over the list inside the content area and shown while the list is empty.
	 */
	public void setEmptyView(View emptyView) {
		// The view is detached from any earlier parent first, because a view can have only one
		// parent.
		ViewGroup parent = (ViewGroup) emptyView.getParent();
		if (parent != null) {
			parent.removeView(emptyView);
		}
		contentWrapper.addView(emptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		getRefreshableView().setEmptyView(emptyView);
	}

	void onScrolledToEnd() {
		if (isScrollLoadEnabled()) {
			startLoading();
		}
	}
}
