/*
 * Restores the confirm button to its confirm label and enables it on the UI thread;
 * RouterSetPwdSocketCallback posts it when a send fails.
 */
package com.cytero.sh.router;

import com.cytero.app.R;

class RouterSetPwdIdleRunnable implements Runnable {
    final RouterSetPwdSocketCallback socketCallback;

    RouterSetPwdIdleRunnable(RouterSetPwdSocketCallback socketCallback) {
        this.socketCallback = socketCallback;
    }

    @Override
    public void run() {
        this.socketCallback.activity.confirmButton.setText(R.string.configure_confirm);
        this.socketCallback.activity.confirmButton.setEnabled(true);
    }
}
