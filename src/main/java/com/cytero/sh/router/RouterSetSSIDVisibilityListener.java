/*
 * Switches the password input between plain and masked text as the show-password checkbox changes,
 * reading the box's state from the activity rather than the isChecked argument.
 */
package com.cytero.sh.router;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class RouterSetSSIDVisibilityListener implements OnCheckedChangeListener {
    final RouterSetSSIDActivity activity;

    RouterSetSSIDVisibilityListener(RouterSetSSIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.activity.showPasswordCheckBox.isChecked()) {
            this.activity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor to the end of the text, capped at 32; for example, 5 characters
            // give index 5 and 50 characters give 32.
            this.activity.passwordInput.setSelection(this.activity.passwordInput.getText().toString().length() <= 32 ? this.activity.passwordInput.getText().toString().length() : 32);
            return;
        }
        this.activity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.activity.passwordInput.setSelection(this.activity.passwordInput.getText().toString().length() <= 32 ? this.activity.passwordInput.getText().toString().length() : 32);
    }
}
