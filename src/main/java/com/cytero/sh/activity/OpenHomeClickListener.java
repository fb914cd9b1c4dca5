/*
 * Starts the home main screen from the test main screen on click, building the intent on the
 * activity's stored context.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

class OpenHomeClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;

	OpenHomeClickListener(SHMainTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity.context, HomeMainActivity.class);
		this.activity.startActivity(intent);
	}
}
