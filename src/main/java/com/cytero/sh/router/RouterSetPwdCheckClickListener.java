/*
 * When the bound view is clicked, toggles the use-default checkbox and then calls restorePassword.
 * The toggle comes first so restorePassword sees the new checked state.
 */
package com.cytero.sh.router;

import android.view.View;
import android.view.View.OnClickListener;

class RouterSetPwdCheckClickListener implements OnClickListener {
    final RouterSetPwdActivity activity;

    RouterSetPwdCheckClickListener(RouterSetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.useDefaultCheck.setChecked(!this.activity.useDefaultCheck.isChecked());
        this.activity.restorePassword();
    }
}
