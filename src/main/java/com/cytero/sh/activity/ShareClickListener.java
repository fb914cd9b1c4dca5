/*
 * Click handler for the share button that only calls the activity's sendShare.
 */
package com.cytero.sh.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final SHShareActivity activity;

	ShareClickListener(SHShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.sendShare();
	}
}
