/*
 * Runs the login screen's button check after each edit of a field this watcher is attached to; the
 * two earlier hooks do nothing, so the check always sees finished text.
 */
package com.cytero.sh.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the form's button after every edit.
 */
class LoginInputWatcher implements TextWatcher {

	final LoginActicity activity;

	LoginInputWatcher(LoginActicity activity) {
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
		activity.updateLoginButton();
	}
}
