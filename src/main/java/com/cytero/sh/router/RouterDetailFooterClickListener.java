package com.cytero.sh.router;

import android.view.View;

/**
 * Footer click opens the "more" dialog.
 */
class RouterDetailFooterClickListener implements View.OnClickListener {

	final RouterDetailActivity activity;
	
	RouterDetailFooterClickListener(RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showMoreDialog();
	}
}
