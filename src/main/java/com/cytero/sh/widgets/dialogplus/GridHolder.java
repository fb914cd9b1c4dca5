package com.cytero.sh.widgets.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.cytero.app.R;

/**
 * Content showing the adapter's items in a grid of the given number of columns.
 */
public class GridHolder implements Holder {

	private final int columnCount;
	private BaseAdapter adapter;
	private AdapterView.OnItemClickListener listener;

	public GridHolder(int columnCount) {
		this.columnCount = columnCount;
	}

	@Override
	public View getView(LayoutInflater inflater, ViewGroup parent) {
		// Adapter and listener must be set before this call. Later changes do not reach a grid
		// already made.
		GridView gridView = (GridView) inflater.inflate(R.layout.dialog_grid, parent, false);
		// Overrides any numColumns in the dialog_grid layout.
		gridView.setNumColumns(columnCount);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(listener);
		return gridView;
	}

	@Override
	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.listener = listener;
	}
}
