/*
 * Records the tapped share as the list screen's selection, then opens the unshare dialog for
 * action 1 or the remark dialog for action 2; any other code only records it.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.DevShareInfoBean;

class DevShareActionListener implements ShareActionCallback {
	final SHShareListActivity activity;

	DevShareActionListener(SHShareListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(int action, DevShareInfoBean bean) {
		this.activity.selectedShare = bean;
		switch(action) {
		case 1:
			this.activity.showUnshareDialog();
			break;
		case 2:
			this.activity.showRemarkDialog();
		}

	}
}
