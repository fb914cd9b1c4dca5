package com.cytero.sh.widgets.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * Makes the content view of a DialogPlus: a fixed view, a list or a grid.
 */
public interface Holder {

	/**
	 * Called once by DialogPlus, after setAdapter and setOnItemClickListener; parent is the
	 * content container.
	 */
	View getView(LayoutInflater inflater, ViewGroup parent);

	void setAdapter(BaseAdapter adapter);

	void setOnItemClickListener(AdapterView.OnItemClickListener listener);
}
