/*
 * List adapter for the alarm log timeline. setData replaces the items and appendData extends them;
 * either way the whole list is passed through the activity's markDayBoundaries, and its result
 * becomes the list that getView renders. Each row shows the time and description. Position 0 gets
 * larger, highlighted text and a bigger dot. An entry flagged first shows a date header and hides
 * the connector above it. An entry flagged last hides the connector below it.
 */
package com.cytero.sh.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.DevAlarmLogBean;
import com.cytero.sh.util.DimenUtils;

import java.util.List;

class SHAlarmLogAdapter extends BaseAdapter {
	final SHAlarmLogActivity activity;
	
	/**
	 * This is null until data arrives, and getCount and getItem treat null as an empty list.
	 */
	private List<DevAlarmLogBean> items;
	
	SHAlarmLogAdapter( SHAlarmLogActivity activity ) {
		this.activity = activity;
	}
	
	public void setData(List<DevAlarmLogBean> items) {
		this.items = items;
		this.items = activity.markDayBoundaries(this.items);
		// Invalidated rather than changed, which tells attached views that the old data set is no
		// longer valid.
		notifyDataSetInvalidated();
	}
	
	public void appendData(List<DevAlarmLogBean> items) {
		// The first append with no prior data adopts the given list; later appends add to the
		// existing list in place.
		if (null == this.items) {
			this.items = items;
		} else {
			this.items.addAll(items);
		}
		// The whole merged list, not only the new items, is passed to markDayBoundaries again.
		this.items = activity.markDayBoundaries(this.items);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return null != items ? items.size() : 0;
	}
	
	@Override
	public Object getItem(int position) {
		// Positions at or past the size yield null, and getView then leaves that row's views as
		// they were.
		return null != items && items.size() > position ? items.get(position)
				: null;
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		// Views are inflated and looked up only for new rows; recycled rows reuse the holder
		// stored in their tag.
		if (null == convertView) {
			convertView = LayoutInflater.from(activity.context).inflate(
					R.layout.item_alarm_detail_log, null);
			SHAlarmLogViewHolder holder = new SHAlarmLogViewHolder(this);
			holder.dateLayout = (RelativeLayout) convertView
					.findViewById(R.id.rlDate);
			holder.contentLayout = (LinearLayout) convertView
					.findViewById(R.id.llContent);
			holder.dotContainer = (FrameLayout) convertView
					.findViewById(R.id.flDotContainer);
			holder.dateText = (TextView) convertView
					.findViewById(R.id.tvStrDate);
			holder.topLine = convertView.findViewById(R.id.vTopLine);
			holder.bottomLine = convertView.findViewById(R.id.vBottomLine);
			holder.dot = (ImageView) convertView.findViewById(R.id.ivDot);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.tvTime);
			
			convertView.setTag(holder);
		}
		
		SHAlarmLogViewHolder holder = (SHAlarmLogViewHolder) convertView
				.getTag();
		if (null != item) {
			DevAlarmLogBean logBean = (DevAlarmLogBean) item;
			holder.timeText.setText(logBean.getStringHourAndMin() + "  "
					+ logBean.getDesc());
			
			// Position 0 is styled as the latest entry, with 18sp text in the highlight color and
			// a 21dp dot. Other rows get 15sp grey text and a 16dp dot. Both branches set every
			// property, so a recycled row never keeps the other row's style.
			if (0 == position) {
				holder.timeText.setTextSize(18);
				holder.timeText.setTextColor(activity.getResources().getColor(
						R.color.app_fcb20f));
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.dot
						.getLayoutParams();
				params.height = DimenUtils.dpToPx(21);
				params.width = DimenUtils.dpToPx(21);
				holder.dot.setLayoutParams(params);
				holder.dot
						.setBackgroundResource(R.drawable.icon_alarm_log_dot_latest);
			} else {
				holder.timeText.setTextSize(15);
				holder.timeText.setTextColor(activity.getResources().getColor(
						R.color.app_black_7c));
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.dot
						.getLayoutParams();
				params.height = DimenUtils.dpToPx(16);
				params.width = DimenUtils.dpToPx(16);
				holder.dot.setLayoutParams(params);
				holder.dot.setBackgroundResource(R.drawable.icon_alarm_log_dot);
			}
			
			// The date header, showing month, day and weekday text, appears only on entries
			// flagged first. The top connector is set INVISIBLE there, so it keeps its space.
			if (logBean.isFirst()) {
				holder.dateLayout.setVisibility(View.VISIBLE);
				holder.dateText.setText(logBean.getStrMonth() + "月"
						+ logBean.getStrDay() + "日  "
						+ logBean.getStrWeek());
				holder.topLine.setVisibility(View.INVISIBLE);
			} else {
				holder.dateLayout.setVisibility(View.GONE);
				holder.topLine.setVisibility(View.VISIBLE);
			}
			
			// The bottom connector is hidden the same way on entries flagged last.
			if (logBean.isLast()) {
				holder.bottomLine.setVisibility(View.INVISIBLE);
			} else {
				holder.bottomLine.setVisibility(View.VISIBLE);
			}
		}
		
		return convertView;
	}
}
