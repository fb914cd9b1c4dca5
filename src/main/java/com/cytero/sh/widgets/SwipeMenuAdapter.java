package com.cytero.sh.widgets;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.cytero.sh.widgets.swipemenulistview.SwipeMenu;
import com.cytero.sh.widgets.swipemenulistview.SwipeMenuLayout;

/**
 * Wraps each row of the list's adapter in a SwipeMenuLayout holding the menu the creator makes
 * for the row's view type.
 */
class SwipeMenuAdapter implements ListAdapter {

	final PullToRefreshSwipeMenuListView listView;
	private final ListAdapter adapter;

	SwipeMenuAdapter(PullToRefreshSwipeMenuListView listView, ListAdapter adapter) {
		this.listView = listView;
		this.adapter = adapter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView
				: new SwipeMenuLayout(parent.getContext());
		View content = adapter.getView(position, row.getChildCount() > 1 ? row.getChildAt(0) : null, row);
		SwipeMenu menu = new SwipeMenu(adapter.getItemViewType(position));
		if (listView.menuCreator != null) {
			listView.menuCreator.create(menu);
		}
		row.bind(position, content, menu, new MenuItemClickListener(listView, row));
		return row;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return adapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return adapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public int getItemViewType(int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return adapter.getViewTypeCount();
	}

	@Override
	public boolean isEmpty() {
		return adapter.isEmpty();
	}
}
