package com.cytero.sh.router;

import com.cytero.app.R;

class RouterSetPwdIdleRunnable implements Runnable {
    final RouterSetPwdSocketCallback setPwdCallBack;

    RouterSetPwdIdleRunnable(RouterSetPwdSocketCallback routerSetPwdSocketCallback) {
        this.setPwdCallBack = routerSetPwdSocketCallback;
    }

    @Override
    public void run() {
        // After an error the button returns to confirm and is enabled again, so the user can
        // retry.
        this.setPwdCallBack.activity.confirmButton.setText(R.string.configure_confirm);
        this.setPwdCallBack.activity.confirmButton.setEnabled(true);
    }
}
