/*
 * Shows the connecting label and disables the confirm button on the UI thread once a socket send
 * starts, so it cannot be tapped again until a reply or error arrives.
 */
package com.cytero.sh.router;

import com.cytero.app.R;

class RouterSetPwdLoadingRunnable implements Runnable {
    final RouterSetPwdSocketCallback socketCallback;

    RouterSetPwdLoadingRunnable(RouterSetPwdSocketCallback socketCallback) {
        this.socketCallback = socketCallback;
    }

    @Override
    public void run() {
        this.socketCallback.activity.confirmButton.setText(R.string.connect_ing_button_str);
        this.socketCallback.activity.confirmButton.setEnabled(false);
    }
}
