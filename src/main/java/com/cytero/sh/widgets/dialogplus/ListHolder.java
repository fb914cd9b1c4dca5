/*
 * Supplies list content for a dialog. The adapter and the row click listener are stored first.
 * Each getView call then inflates a ListView from the dialog_list layout and hands both to it.
 */
package com.cytero.sh.widgets.dialogplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cytero.app.R;

/**
 * Content showing the adapter's rows in a list.
 */
public class ListHolder implements Holder {

	private BaseAdapter adapter;
	private AdapterView.OnItemClickListener listener;

	@Override
	public View getView(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false, so the caller must add the returned list to parent itself.
		ListView listView = (ListView) inflater.inflate(R.layout.dialog_list, parent, false);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(listener);
		return listView;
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
