package com.cytero.sh.router;

import com.cytero.app.R;

class RouterSetPwdLoadingRunnable implements Runnable {
    final RouterSetPwdSocketCallback setPwdCallBack;

    RouterSetPwdLoadingRunnable(RouterSetPwdSocketCallback routerSetPwdSocketCallback) {
        this.setPwdCallBack = routerSetPwdSocketCallback;
    }

    @Override
    public void run() {
        // Shown while the socket request is in flight; the button stays disabled until a result or
        // error.
        this.setPwdCallBack.activity.confirmButton.setText(R.string.connect_ing_button_str);
        this.setPwdCallBack.activity.confirmButton.setEnabled(false);
    }
}
