package com.cytero.sh.router;

class RouterSetPwdSocketCallback implements RouterSocketCallback {
    final RouterSetPwdActivity activity;

    RouterSetPwdSocketCallback(RouterSetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Socket callbacks arrive on the worker thread, so each UI change is posted to the UI
        // thread.
        this.activity.runOnUiThread(new RouterSetPwdLoadingRunnable(this));
    }

    @Override
    public void onError(String msg) {
        this.activity.runOnUiThread(new RouterSetPwdIdleRunnable(this));
    }

    @Override
    public void onResult(byte[] result) {
        // After onError the task still calls here, with null or an empty read: nothing to show.
        if (result == null || result.length == 0) {
            return;
        }
        this.activity.runOnUiThread(new RouterSetPwdResultRunnable(this, result));
    }
}
