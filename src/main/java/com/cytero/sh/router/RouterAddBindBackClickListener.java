/*
 * Hands any click on the view it is set on to RouterAddBindActivity.showBackDialog, keeping only
 * the activity reference and adding no logic of its own.
 */
package com.cytero.sh.router;

import android.view.View;
import android.view.View.OnClickListener;

class RouterAddBindBackClickListener implements OnClickListener {
    final RouterAddBindActivity activity;

    RouterAddBindBackClickListener(RouterAddBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showBackDialog();
    }
}
