/*
 * Click handler that only delegates to the test main screen's openRouterAddTips and adds no logic
 * of its own.
 */
package com.cytero.sh.activity;

import android.view.View;

class OpenRouterAddTipsClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;

	OpenRouterAddTipsClickListener(SHMainTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.openRouterAddTips();
	}
}
