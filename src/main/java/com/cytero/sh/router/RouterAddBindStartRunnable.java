/*
 * On the UI thread, tells the activity's wifiCallback through onUpdated that a network check has
 * started; nothing happens if the callback is null.
 */
package com.cytero.sh.router;

class RouterAddBindStartRunnable implements Runnable {
    final RouterAddBindNetCheckTask checkTask;

    RouterAddBindStartRunnable(RouterAddBindNetCheckTask checkTask) {
        this.checkTask = checkTask;
    }

    @Override
    public void run() {
        if (this.checkTask.activity.wifiCallback != null) {
            this.checkTask.activity.wifiCallback.onUpdated();
        }
    }
}
