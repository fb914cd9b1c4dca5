package com.cytero.sh.router;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the "same as the Wi-Fi password" check in step with the typed admin password.
 */
class RouterSetPwdInputWatcher implements TextWatcher {

	final RouterSetPwdActivity activity;

	RouterSetPwdInputWatcher(RouterSetPwdActivity activity) {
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
		// This is an exact, case-sensitive match; a null ssidPassword always leaves the box
		// unchecked.
		activity.useDefaultCheck.setChecked(s.toString().equals(activity.ssidPassword));
	}
}
