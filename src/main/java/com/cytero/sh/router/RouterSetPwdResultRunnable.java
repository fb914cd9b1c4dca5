package com.cytero.sh.router;

import com.cytero.app.R;
import com.cytero.sh.util.Logger;

class RouterSetPwdResultRunnable implements Runnable {
    private final byte[] result;
    final RouterSetPwdSocketCallback setPwdCallBack;

    RouterSetPwdResultRunnable(RouterSetPwdSocketCallback routerSetPwdSocketCallback, byte[] result) {
        this.setPwdCallBack = routerSetPwdSocketCallback;
        this.result = result;
    }

    @Override
    public void run() {
        // Runs on the UI thread; the button becomes "done" whatever the reply holds.
        this.setPwdCallBack.activity.confirmButton.setText(R.string.txt_done_btn);
        this.setPwdCallBack.activity.confirmButton.setEnabled(true);
        RouterResponsePacket settingPageRsp = new RouterResponsePacket(this.result);
        // Moves on to binding only for a parsed reply with index 0 and channel 4.
        if (settingPageRsp.parsed && settingPageRsp.index == 0 && settingPageRsp.channel == 4) {
            Logger.printHex("result byte", this.result);
            this.setPwdCallBack.activity.goToAddBind();
        }
    }
}
