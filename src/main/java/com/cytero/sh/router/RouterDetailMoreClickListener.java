/*
 * Bound to one RouterDetailActivity; whichever view it is attached to calls the activity's
 * showMoreDialog, ignoring which view was clicked.
 */
package com.cytero.sh.router;

import android.view.View;

/**
 * The more button opens the "more" dialog.
 */
class RouterDetailMoreClickListener implements View.OnClickListener {

	final RouterDetailActivity activity;
	
	RouterDetailMoreClickListener(RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showMoreDialog();
	}
}
