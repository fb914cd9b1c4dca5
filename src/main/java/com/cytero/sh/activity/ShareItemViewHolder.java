/*
 * Holds one share row's memo text and its cancel and remark buttons, looked up once at inflation
 * and then reused.
 */
package com.cytero.sh.activity;

import android.widget.Button;
import android.widget.TextView;

class ShareItemViewHolder {
	final SHShareListActivity activity;
	TextView memoView;
	Button cancelButton;
	Button remarkButton;

	ShareItemViewHolder(SHShareListActivity activity) {
		this.activity = activity;
	}
}
