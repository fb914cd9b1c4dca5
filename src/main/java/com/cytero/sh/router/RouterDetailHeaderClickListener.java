package com.cytero.sh.router;

import android.view.View;

/**
 * Header click leaves the detail screen through activity.exit().
 */
class RouterDetailHeaderClickListener implements View.OnClickListener {

	final RouterDetailActivity activity;
	
	RouterDetailHeaderClickListener (RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exit();
	}

}
