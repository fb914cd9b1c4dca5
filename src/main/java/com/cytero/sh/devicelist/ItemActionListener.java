package com.cytero.sh.devicelist;

import com.cytero.sh.entity.DevAlarmTimerBean;

/**
 * Callback for row actions; tag tells which action, 257 being the status toggle.
 */
public interface ItemActionListener {
	void onAlarmTimerAction(int tag,DevAlarmTimerBean bean);
}
