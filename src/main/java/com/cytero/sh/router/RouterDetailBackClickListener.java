package com.cytero.sh.router;

import android.view.View;

/**
 * The back button leaves the detail screen through activity.exit().
 */
class RouterDetailBackClickListener implements View.OnClickListener {

	/**
	 * The activity is held for as long as the view keeps this listener.
	 */
	final RouterDetailActivity activity;
	
	RouterDetailBackClickListener(RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exit();
	}

}
