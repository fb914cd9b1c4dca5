/*
 * Selects one timer type: each row's listener keeps its position, maps it through the static
 * typeValues table and then refreshes the selection display.
 */
package com.cytero.sh.activity;

import android.view.View;

class TimerTypeItemClickListener implements View.OnClickListener {
	final SHTimerTypeActivity activity;
	private final int position;

	TimerTypeItemClickListener(SHTimerTypeActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		this.activity.selectedType = SHTimerTypeActivity.typeValues[this.position];
		this.activity.updateSelection();
	}
}
