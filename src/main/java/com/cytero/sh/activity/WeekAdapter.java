/*
 * Shows the seven weekdays on the timer week screen, reading names and checked flags straight from
 * the activity's dayNames and selectedDays arrays. Because of this, a flag toggled there shows as
 * soon as notifyDataSetChanged is called. Rows are inflated once and reused through a holder kept
 * in the view's tag.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;

class WeekAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	final SHTimerWeekActivity activity;

	public WeekAdapter(SHTimerWeekActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Fixed at seven rows, one per weekday, so selectedDays and dayNames must each hold at
		// least seven entries.
		return 7;
	}

	@Override
	public Object getItem(int position) {
		// Returns the day's checked flag as a Boolean.
		return Boolean.valueOf(this.activity.selectedDays[position]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WeekViewHolder holder;
		// A new row is inflated and its views cached; a recycled row takes the holder back from
		// its tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_shtimer_week, null);
			holder = new WeekViewHolder(this);
			holder.dayText = (TextView)convertView.findViewById(R.id.date_name_textview);
			holder.stateIcon = (ImageView)convertView.findViewById(R.id.date_state);
			convertView.setTag(holder);
		} else {
			holder = (WeekViewHolder)convertView.getTag();
		}

		holder.dayText.setText(String.valueOf(this.activity.dayNames[position]));
		// A selected day shows the green checkbox, any other day the gray one.
		holder.stateIcon.setImageResource(this.activity.selectedDays[position]?R.drawable.checkbox_green:R.drawable.checkbox_gray);
		return convertView;
	}
}
