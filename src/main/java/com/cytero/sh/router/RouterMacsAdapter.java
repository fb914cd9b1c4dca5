/*
 * Feeds the router's MAC entries to RouterDetailActivity's list. setData swaps in a new list and
 * triggers a redraw. Each row's view type comes from its bean, and getView reuses a single
 * router_item layout: it shows the header part for type 0 and the name and MAC part otherwise.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cytero.app.R;
import com.cytero.sh.entity.RouterMacsBean;

import java.util.List;

class RouterMacsAdapter extends BaseAdapter {

	final RouterDetailActivity activity;
	private List<RouterMacsBean> macList;
	private Context context;

	public RouterMacsAdapter(RouterDetailActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	/**
	 * Returns null instead of throwing when the list is unset or the position is past its end.
	 * getItemViewType maps that null to type 0, and getView then leaves the row unbound.
	 */
	public RouterMacsBean getBeanAt(int position) {
		if (macList != null && macList.size() > position) {
			return macList.get(position);
		} else {
			return null;
		}
	}

	public void setData(List<RouterMacsBean> macList) {
		this.macList = macList;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return macList != null ? macList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getBeanAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Android requires each value returned by getItemViewType to lie in 0..2 here, so bean
		// view types must stay below 3.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		RouterMacsBean bean = getBeanAt(position);
		return bean != null ? bean.getViewType() : 0;
	}

	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		RouterMacViewHolder viewHolder = null;
		if (contentView == null) {
			contentView = View.inflate(context, R.layout.router_item, null);
			viewHolder = new RouterMacViewHolder(this, contentView);
		}

		// Read back even for a freshly inflated row, because the holder constructor has just
		// stored itself as the tag.
		viewHolder = (RouterMacViewHolder) contentView.getTag();

		RouterMacsBean bean = getBeanAt(position);
		if (bean != null) {

			// 视图类型 0 为分组标题
			boolean isHeader = bean.getViewType() == 0;

			viewHolder.headerLayout.setVisibility(isHeader ? View.VISIBLE : View.GONE);
			viewHolder.itemLayout.setVisibility(isHeader ? View.GONE : View.VISIBLE);
			
			if (isHeader) {
				// Concatenating an empty string shows a null name or MAC as the text "null".
				viewHolder.headerText.setText(bean.getName() + "");
			} else {
				viewHolder.nameText.setText(bean.getName() + "");
				viewHolder.macText.setText(bean.getMac() + "");
			}
		}

		return contentView;
	}
}
