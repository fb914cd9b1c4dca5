/*
 * Supplies fixed content for a dialog by inflating the dialog_view frame and then the caller's
 * layout inside its view_container; the adapter and item-click setters do nothing here.
 */
package com.cytero.sh.widgets.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.cytero.app.R;

/**
 * Content made from a layout; its views with ids report clicks to the dialog's OnClickListener.
 */
public class ViewHolder implements Holder {

	private final int layoutId;

	public ViewHolder(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	public View getView(LayoutInflater inflater, ViewGroup parent) {
		View view = inflater.inflate(R.layout.dialog_view, parent, false);
		FrameLayout container = (FrameLayout) view.findViewById(R.id.view_container);
		// Passing attachToRoot true adds the layout's root to the container, so the returned outer
		// frame holds the whole content.
		inflater.inflate(layoutId, container, true);
		return view;
	}

	@Override
	public void setAdapter(BaseAdapter adapter) {
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
	}
}
