package com.cytero.sh.devicelist;

import android.view.View;

/**
 * Forwards a click as action 513 with arg -1 and no payload to the fragment's callback.
 */
class FeedbackClickListener implements View.OnClickListener {
	final ProfileFragment owner;

	FeedbackClickListener(ProfileFragment owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		this.owner.callback.handleActivityResult(513, -1, null);
	}
}
