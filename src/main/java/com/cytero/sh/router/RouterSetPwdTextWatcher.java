/*
 * Sends each edit to RouterSetPwdActivity.updateConfirmEnabled, so the rule for the button is kept
 * only in the activity. The two earlier callbacks stay empty, and the check runs on the finished
 * text.
 */
package com.cytero.sh.router;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks whether the confirm button may be enabled after each edit.
 */
class RouterSetPwdTextWatcher implements TextWatcher {

	final RouterSetPwdActivity activity;

	RouterSetPwdTextWatcher(RouterSetPwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.updateConfirmEnabled();
	}
}
