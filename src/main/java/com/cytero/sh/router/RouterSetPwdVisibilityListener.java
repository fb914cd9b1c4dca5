/*
 * Switches the password field between plain and masked text whenever the show-password checkbox
 * changes, reading the box from the activity instead of using the isChecked argument.
 */
package com.cytero.sh.router;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class RouterSetPwdVisibilityListener implements OnCheckedChangeListener {
    final RouterSetPwdActivity activity;

    RouterSetPwdVisibilityListener(RouterSetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (this.activity.showPasswordCheckBox.isChecked()) {
            this.activity.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Puts the cursor at the end of the text, capped at index 32. For example, 10
            // characters put it at 10, and 40 characters put it at 32.
            this.activity.passwordEdit.setSelection(this.activity.passwordEdit.getText().toString().length() <= 32 ? this.activity.passwordEdit.getText().toString().length() : 32);
            return;
        }
        this.activity.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.activity.passwordEdit.setSelection(this.activity.passwordEdit.getText().toString().length() <= 32 ? this.activity.passwordEdit.getText().toString().length() : 32);
    }
}
