/*
 * Handles a router reply on the UI thread. The confirm button shows done and is re-enabled for any
 * reply. Only a RouterResponsePacket that parsed with index 0 and channel 4 moves on to
 * goToAddBind.
 */
package com.cytero.sh.router;

import com.cytero.app.R;
import com.cytero.sh.util.Logger;

class RouterSetPwdResultRunnable implements Runnable {
    private final byte[] result;
    final RouterSetPwdSocketCallback socketCallback;

    RouterSetPwdResultRunnable(RouterSetPwdSocketCallback socketCallback, byte[] result) {
        this.socketCallback = socketCallback;
        this.result = result;
    }

    @Override
    public void run() {
        this.socketCallback.activity.confirmButton.setText(R.string.txt_done_btn);
        this.socketCallback.activity.confirmButton.setEnabled(true);
        RouterResponsePacket response = new RouterResponsePacket(this.result);
        // Any other reply leaves the user on this screen with the done label.
        if (response.parsed && response.index == 0 && response.channel == 4) {
            Logger.printHex("result byte", this.result);
            this.socketCallback.activity.goToAddBind();
        }
    }
}
