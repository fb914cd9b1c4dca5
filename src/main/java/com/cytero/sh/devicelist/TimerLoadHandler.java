/*
 * Applies the server's timer list to TimerListFragment, closing the progress dialog for every
 * message. A success shows the list and passes it to cacheTimers. A null or empty result shows an
 * empty list and caches an empty list in the same way. A failure toasts msg.obj when present and
 * leaves the local list on screen.
 */
package com.cytero.sh.devicelist;

import android.os.Handler;
import android.os.Message;

import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.DevAlarmTimerBean;
import com.cytero.sh.http.SHHttpUtils;

import java.util.ArrayList;
import java.util.List;

class TimerLoadHandler extends Handler {
	final TimerListFragment owner;
	TimerLoadHandler(TimerListFragment fragment){
		owner = fragment;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		((BaseActivity) owner.hostActivity).disProgressDialog();
		switch (msg.what) {
		case SHHttpUtils.GET_DEV_TIMER_SUCC:
			//负责显示从服务端保存的数据
			if (msg.obj != null) {
				// The cast assumes a success message carries a List of DevAlarmTimerBean.
				List<DevAlarmTimerBean> timers = (List<DevAlarmTimerBean>) msg.obj;
				if (timers != null && timers.size() > 0) {
					TimerListFragment.displayTimers(owner, timers);
					owner.cacheTimers(timers);
				} else {
					TimerListFragment.displayTimers(owner, new ArrayList<DevAlarmTimerBean>());
					owner.cacheTimers(new ArrayList<DevAlarmTimerBean>());
				}
			} else {
				TimerListFragment.displayTimers(owner, new ArrayList<DevAlarmTimerBean>());
				owner.cacheTimers(new ArrayList<DevAlarmTimerBean>());
			}
			break;
		case SHHttpUtils.GET_DEV_TIMER_FAIL:
			if (msg.obj != null) {
				owner.showToast(String.valueOf(msg.obj));
			}
			break;
		default:
			break;
		}
	}
}
