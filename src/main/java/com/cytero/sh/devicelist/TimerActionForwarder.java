/*
 * Passes item actions from the timer adapter to TimerListFragment. Only action 257 with a timer id
 * above zero calls updateTimer; every other action is ignored.
 */
package com.cytero.sh.devicelist;

import com.cytero.sh.entity.DevAlarmTimerBean;

class TimerActionForwarder implements ItemActionListener {
	final TimerListFragment owner;
	TimerActionForwarder(TimerListFragment fragment){
		owner = fragment;
	}
	@Override
	public void onAlarmTimerAction(int action, DevAlarmTimerBean bean) {
		if(action == 257 && bean != null && bean.getId() > 0){
			owner.updateTimer(bean);
		}
	}	
}
