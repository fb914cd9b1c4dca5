/*
 * Backs the share list. setItems swaps in a new list and invalidates the view, and getView binds
 * each share to a recycled row, showing its memo or phone and wiring the cancel and remark buttons
 * to the listener as actions 1 and 2. The row handlers read the listener field at click time, so a
 * listener set after binding still takes effect.
 */
package com.cytero.sh.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.DevShareInfoBean;

import java.util.ArrayList;

class ShareListAdapter extends BaseAdapter {
	final SHShareListActivity activity;
	/**
	 * The row click handlers read this on each click; while it is null, both row buttons do
	 * nothing.
	 */
	ShareActionCallback listener;
	private ArrayList<DevShareInfoBean> items;

	ShareListAdapter(SHShareListActivity activity) {
		this.activity = activity;
	}

	public void setListener(ShareActionCallback listener) {
		this.listener = listener;
	}

	public void setItems(ArrayList<DevShareInfoBean> items) {
		this.items = items;
		// Tells observers that the old data is invalid, rather than just reporting a change.
		this.notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return this.items != null?this.items.size():0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null when there is no list or the position is at or past the end.
		return this.items != null && this.items.size() > position?this.items.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they do not stay with a share when setItems changes the
		// order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = this.getItem(position);
		ShareItemViewHolder holder;
		// Views are inflated and cached only for a new row; a recycled row takes the holder back
		// from its tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(this.activity.context).inflate(R.layout.item_share_dev_list, null);
			holder = new ShareItemViewHolder(this.activity);
			holder.memoView = (TextView)convertView.findViewById(R.id.tv_name);
			holder.cancelButton = (Button)convertView.findViewById(R.id.btn_cancel);
			holder.remarkButton = (Button)convertView.findViewById(R.id.btn_remark);
			convertView.setTag(holder);
		} else {
			holder = (ShareItemViewHolder)convertView.getTag();
		}

		if(item != null) {
			DevShareInfoBean bean = (DevShareInfoBean)item;
			// show the memo when set, the phone number otherwise
			holder.memoView.setText(!TextUtils.isEmpty(bean.getMemo())?bean.getMemo():bean.getPhone());
			// New listeners are attached on every bind, so a recycled row always acts on the bean
			// it is showing now.
			holder.cancelButton.setOnClickListener(new ShareItemUnshareClickListener(this, bean));
			holder.remarkButton.setOnClickListener(new ShareItemRemarkClickListener(this, bean));
		}

		return convertView;
	}
}
