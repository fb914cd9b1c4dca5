/*
 * Delivers a finished check's startTime and result to the activity's wifiCallback on the UI
 * thread.
 */
package com.cytero.sh.router;

class RouterAddBindNetResultRunnable implements Runnable {
    private final Integer result;
    private final long startTime;
    final RouterAddBindNetCheckTask checkTask;

    RouterAddBindNetResultRunnable(RouterAddBindNetCheckTask checkTask, long startTime, Integer result) {
        this.checkTask = checkTask;
        this.startTime = startTime;
        this.result = result;
    }

    @Override
    public void run() {
        // The callback is read when the runnable runs, not when it was built, so a callback that
        // is null by then drops the result.
        if (this.checkTask.activity.wifiCallback != null) {
            this.checkTask.activity.wifiCallback.onDataReceived(this.startTime, this.result);
        }
    }
}
