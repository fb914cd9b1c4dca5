/*
 * Closes the about screen: any click on the view this listener is attached to finishes
 * AboutUsActivity.
 */
package com.cytero.sh.activity;

import android.view.View;

class AboutUsClickListener implements View.OnClickListener {

	final AboutUsActivity activity;

	AboutUsClickListener(AboutUsActivity aboutUsActivity) {
		activity = aboutUsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
