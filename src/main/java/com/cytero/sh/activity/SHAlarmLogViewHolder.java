/*
 * Holds the child views of one alarm log row. getView looks them up once, when the row is
 * inflated, and afterwards reads them back from the row's tag.
 */
package com.cytero.sh.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class SHAlarmLogViewHolder {
	final SHAlarmLogAdapter adapter;
	RelativeLayout dateLayout;
	LinearLayout contentLayout;
	FrameLayout dotContainer;
	TextView dateText;
	View topLine;
	View bottomLine;
	ImageView dot;
	TextView timeText;
	
	SHAlarmLogViewHolder( SHAlarmLogAdapter adapter ) {
		this.adapter = adapter;
	}
}
