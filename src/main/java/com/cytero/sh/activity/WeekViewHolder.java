/*
 * Caches one weekday row's name text and state icon so the adapter can reuse them.
 */
package com.cytero.sh.activity;

import android.widget.ImageView;
import android.widget.TextView;

class WeekViewHolder {
	final WeekAdapter adapter;
	TextView dayText;
	ImageView stateIcon;

	WeekViewHolder(WeekAdapter adapter) {
		this.adapter = adapter;
	}
}
