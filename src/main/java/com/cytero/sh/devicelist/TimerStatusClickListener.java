/*
 * Forwards a tap on a timer row's status image to the adapter's ItemActionListener as action 257,
 * the status toggle, together with the row's bean. If no listener is set, the tap is ignored.
 */
package com.cytero.sh.devicelist;

import android.view.View;

import com.cytero.sh.entity.DevAlarmTimerBean;

class TimerStatusClickListener implements View.OnClickListener{
	final AlarmTimerAdapter adapter;
	private final DevAlarmTimerBean bean;
	TimerStatusClickListener(AlarmTimerAdapter adapter,DevAlarmTimerBean bean){
		this.adapter = adapter;
		this.bean = bean;
	}
	@Override
	public void onClick(View v) {
		if(adapter.itemListener != null){
			adapter.itemListener.onAlarmTimerAction(257, bean);
		}
	}

}
