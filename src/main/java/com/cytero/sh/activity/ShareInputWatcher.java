package com.cytero.sh.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the share screen's send button on every change of the phone input.
 */
class ShareInputWatcher implements TextWatcher {
	final SHShareActivity activity;

	ShareInputWatcher(SHShareActivity activity) {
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
		// Fires after every edit, including clearing the field, so the button also updates on
		// empty input.
		this.activity.updateSendButton();
	}
}
