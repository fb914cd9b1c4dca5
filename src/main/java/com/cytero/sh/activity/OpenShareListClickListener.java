/*
 * On the device share screen, a click starts the share list screen through an explicit intent
 * built on the activity's context.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

class OpenShareListClickListener implements View.OnClickListener {
	final SHShareActivity activity;

	OpenShareListClickListener(SHShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity.context, SHShareListActivity.class);
		this.activity.startActivity(intent);
	}
}
