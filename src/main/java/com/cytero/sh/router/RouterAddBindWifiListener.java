/*
 * Drives the add-bind button from network check events: onUpdated disables it while a check runs,
 * and onDataReceived re-enables it and then acts only on replies whose time matches
 * activity.startTime.
 */
package com.cytero.sh.router;

import com.cytero.app.R;
import com.cytero.sh.wifi.AccessPointListener;

class RouterAddBindWifiListener implements AccessPointListener {
    final RouterAddBindActivity activity;

    RouterAddBindWifiListener(RouterAddBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdated() {
        this.activity.bindButton.setText(R.string.connect_ing_button_str);
        this.activity.bindButton.setEnabled(false);
    }

    @Override
    public void onDataReceived(long sendMsgTime, int result) {
        this.activity.bindButton.setText(R.string.configure_confirm);
        this.activity.bindButton.setEnabled(true);
        if (this.activity.startTime == sendMsgTime) {
            this.activity.attemptCount = this.activity.attemptCount + 1;
            // Result 0 is the success case: the button reads done and the stored mac is passed to
            // addDevice.
            if (result == 0) {
                this.activity.bindButton.setText(R.string.txt_done_btn);
                this.activity.addDevice(this.activity.mac);
            } else {
                // Example: from attemptCount 0, three matching failed replies raise it to 3, which
                // opens the error page and resets the count to 0.
                if (this.activity.attemptCount >= 3) {
                    this.activity.goToErrorPage();
                    this.activity.attemptCount = 0;
                }
                this.activity.bindButton.setText(R.string.configure_confirm);
            }
        }
    }
}
