/*
 * Hands any click on the view it is set on to RouterSetSSIDActivity.showBackTips, adding no logic
 * of its own.
 */
package com.cytero.sh.router;

import android.view.View;
import android.view.View.OnClickListener;

class RouterSetSSIDBackClickListener implements OnClickListener {
    final RouterSetSSIDActivity activity;

    RouterSetSSIDBackClickListener(RouterSetSSIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showBackTips();
    }
}
