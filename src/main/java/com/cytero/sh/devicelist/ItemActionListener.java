package com.cytero.sh.devicelist;

import com.cytero.sh.entity.DevAlarmTimerBean;

/**
 * Callback for row actions; action tells which one, 257 being the status toggle.
 */
public interface ItemActionListener {
	void onAlarmTimerAction(int action, DevAlarmTimerBean bean);
}
