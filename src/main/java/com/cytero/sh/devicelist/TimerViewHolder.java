/*
 * Caches a timer row's three views so AlarmTimerAdapter looks them up only once per inflated row.
 */
package com.cytero.sh.devicelist;

import android.widget.ImageView;
import android.widget.TextView;

class TimerViewHolder{
	final AlarmTimerAdapter owner;
	TextView rangeView;
	TextView typeView;
	ImageView statusView;
	TimerViewHolder(AlarmTimerAdapter owner){
		this.owner = owner;
	}
}
