/*
 * Updates the confirm button around a network check. onUpdated disables it with a connecting
 * label; onDataReceived re-enables it and, for a reply matching activity.lastSendTime, shows a
 * tip.
 */
package com.cytero.sh.router;

import com.cytero.app.R;
import com.cytero.sh.wifi.AccessPointListener;

class RouterSetPwdWifiListener implements AccessPointListener {
    final RouterSetPwdActivity activity;

    RouterSetPwdWifiListener(RouterSetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdated() {
        this.activity.confirmButton.setText(R.string.connect_ing_button_str);
        this.activity.confirmButton.setEnabled(false);
    }

    @Override
    public void onDataReceived(long sendMsgTime, int result) {
        this.activity.confirmButton.setEnabled(true);
        this.activity.confirmButton.setText(R.string.configure_confirm);
        // Replies from older checks fail this match; showTips gets true for result 0 and false for
        // any other result.
        if (this.activity.lastSendTime == sendMsgTime) {
            if (result == 0) {
                this.activity.showTips(true);
                this.activity.confirmButton.setText(R.string.configure_confirm);
                return;
            }
            this.activity.showTips(false);
            this.activity.confirmButton.setText(R.string.configure_confirm);
        }
    }
}
