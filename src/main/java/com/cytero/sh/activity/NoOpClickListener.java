/*
 * Click listener bound to the test main screen whose click handler does nothing.
 */
package com.cytero.sh.activity;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;

	NoOpClickListener(SHMainTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
