/*
 * Saves the welcome version through the global context first, then lets the welcome activity
 * decide whether to go to the home screen.
 */
package com.cytero.sh.activity;

import android.view.View;

class WelcomeButtonClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeButtonClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getGlobalContext().saveWelcomeVersion();
        activity.redirectToHomeIfNeeded();
    }
}
