/*
 * Per-row click handler for a share's remark button: it reports action 2 with its own bean to the
 * adapter's callback, and does nothing while no callback is set.
 */
package com.cytero.sh.activity;

import android.view.View;

import com.cytero.sh.entity.DevShareInfoBean;

class ShareItemRemarkClickListener implements View.OnClickListener {
	final ShareListAdapter adapter;
	private final DevShareInfoBean bean;

	ShareItemRemarkClickListener(ShareListAdapter adapter, DevShareInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		if(this.adapter.listener != null) {
			this.adapter.listener.onAction(2, this.bean);
		}

	}
}
