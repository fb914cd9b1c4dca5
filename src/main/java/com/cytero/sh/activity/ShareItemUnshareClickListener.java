/*
 * Per-row click handler for a share's cancel button that reports action 1 with its bean to the
 * adapter's callback.
 */
package com.cytero.sh.activity;

import android.view.View;

import com.cytero.sh.entity.DevShareInfoBean;

class ShareItemUnshareClickListener implements View.OnClickListener {
	final ShareListAdapter adapter;
	private final DevShareInfoBean bean;

	ShareItemUnshareClickListener(ShareListAdapter adapter, DevShareInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onClick(View view) {
		// The click is ignored unless a callback is set and the bean exists with a positive id and
		// a positive user id.
		if(this.adapter.listener != null && this.bean != null && this.bean.getId() > 0 && this.bean.getUserId() > 0) {
			this.adapter.listener.onAction(1, this.bean);
		}

	}
}
