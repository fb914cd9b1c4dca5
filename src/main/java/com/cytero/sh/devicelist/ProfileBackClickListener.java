package com.cytero.sh.devicelist;

import android.app.Activity;
import android.view.View;

/**
 * Forwards a click as action 513 with RESULT_OK and no payload to the fragment's callback.
 */
class ProfileBackClickListener implements View.OnClickListener {
	final ProfileFragment owner;

	ProfileBackClickListener(ProfileFragment owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		// callback must be set before any click or this throws NullPointerException; the view is
		// unused.
		this.owner.callback.handleActivityResult(513, Activity.RESULT_OK, null);
	}
}
