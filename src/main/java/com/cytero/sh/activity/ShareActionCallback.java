/*
 * Callback through which share list rows report an action code and the share it applies to.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.DevShareInfoBean;

public interface ShareActionCallback {
	void onAction(int action, DevShareInfoBean bean);
}
