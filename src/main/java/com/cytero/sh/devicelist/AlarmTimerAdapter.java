/*
 * Binds a list of DevAlarmTimerBean entries to recycled rows showing a type description, a
 * start/end time text and a selectable status image. Each row is inflated once, and its views are
 * cached in a TimerViewHolder stored as the row's tag. Taps on the status image go through a
 * TimerStatusClickListener to whatever ItemActionListener was set.
 */
package com.cytero.sh.devicelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.entity.DevAlarmTimerBean;
import com.cytero.sh.util.WifiUtils;

import java.util.List;

class AlarmTimerAdapter extends ArrayAdapter<DevAlarmTimerBean>{
	private List<DevAlarmTimerBean> timerList;
	private LayoutInflater inflater;
	ItemActionListener itemListener;
	final TimerListFragment host;
	/**
	 * The same list is passed to ArrayAdapter as its backing data, so getItem reads the entries
	 * held in timerList. Resource id 0 is given because getView inflates its own layout.
	 */
	public AlarmTimerAdapter(TimerListFragment host ,Context context, List objects) {
		super(context, 0, objects);
		this.host = host;
		this.timerList = objects;
		inflater = LayoutInflater.from(context);
	}
	public void setItemListener(ItemActionListener itemListener) {
		this.itemListener = itemListener;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final DevAlarmTimerBean bean = getItem(position);
		final TimerViewHolder holder;
		if (convertView  == null){
			holder = new TimerViewHolder(this);
			convertView = inflater.inflate(R.layout.unit_alarm_timer,null);
			holder.rangeView = (TextView) convertView.findViewById(R.id.range);
			holder.typeView = (TextView) convertView.findViewById(R.id.type);
			holder.statusView = (ImageView) convertView.findViewById(R.id.status);
			convertView.setTag(holder);
		}else{
			holder = (TimerViewHolder) convertView.getTag();
		}
		if (bean != null){
			// A status of 1 shows the image as selected; any other value shows it as unselected.
			holder.statusView.setSelected(bean.getStatus() == 1);
			// A fresh listener is attached on every bind, so a recycled row never keeps the
			// previous item's bean.
			holder.statusView.setOnClickListener(new TimerStatusClickListener(this, bean));
			 holder.typeView.setText(""+WifiUtils.getCodeDescription(bean.getType()+""));
			 // Either time may be empty. With both missing the range text is blank, and with only
			 // an end time it begins with the close label.
			 StringBuffer  sb = new StringBuffer("");
			 if (!TextUtils.isEmpty(bean.getStartTime())){
				 sb.append("开启  ").append(bean.getStartTime()).append("    ");
			 }
			 if (!TextUtils.isEmpty(bean.getEndTime())){
				 sb.append("关闭  ").append(bean.getEndTime());
			 }
			 holder.rangeView.setText(sb);
		}
		return convertView;
	}
}
