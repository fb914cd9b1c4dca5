/*
 * Switches RouterSetPPPOEActivity's password field between plain and masked text, following the
 * show-password checkbox.
 */
package com.cytero.sh.router;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

class RouterSetPPPOECheckedListener implements CompoundButton.OnCheckedChangeListener {

	final RouterSetPPPOEActivity activity;

	public RouterSetPPPOECheckedListener(RouterSetPPPOEActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads the checkbox itself rather than the isChecked argument; inside this callback both
		// give the same state.
		if (activity.showPasswordCheckBox.isChecked()) {
			activity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			// Both branches then move the cursor back to the end of the text, capped at 32; a
			// 10-character password puts it at 10.
			activity.passwordInput.setSelection(activity.passwordInput.getText().toString().length() <= 32 ? activity.passwordInput.getText().toString().length() : 32);
		} else {
			activity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
			activity.passwordInput.setSelection(activity.passwordInput.getText().toString().length() <= 32 ? activity.passwordInput.getText().toString().length() : 32);
		}

	}

}
