package com.cytero.sh.devicelist;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button after every edit of either password field.
 */
class PasswordTextWatcher implements TextWatcher {
	final ChangePasswordFragment owner;

	PasswordTextWatcher(ChangePasswordFragment owner) {
		this.owner = owner;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		// Runs after the edit is applied, so the button state reflects the final text.
		owner.updateSubmitButtonState();
	}
}
