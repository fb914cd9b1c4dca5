/*
 * Back-button handler for the reset flow: goBack() is tried first, and the activity is finished
 * only when it returns false.
 */
package com.cytero.sh.activity;

import android.view.View;

class ResetPasswordClickListener implements View.OnClickListener {
	final ResetPasswordActivity activity;
	
	ResetPasswordClickListener( ResetPasswordActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (!activity.goBack()) {
			activity.finish();
		}
	}
}
