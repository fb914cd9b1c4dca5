/*
 * On the UI thread, tells the activity's callback through onUpdated that a check has begun;
 * nothing happens if the callback is null.
 */
package com.cytero.sh.router;

class RouterSetPwdStartRunnable implements Runnable {
    final RouterSetPwdNetCheckTask checkTask;

    RouterSetPwdStartRunnable(RouterSetPwdNetCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void run() {
        if (this.checkTask.activity.callback != null) {
            this.checkTask.activity.callback.onUpdated();
        }
    }
}
