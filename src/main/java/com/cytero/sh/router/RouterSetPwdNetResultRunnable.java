/*
 * Hands a finished check's startTime and result to the activity's callback on the UI thread.
 */
package com.cytero.sh.router;

class RouterSetPwdNetResultRunnable implements Runnable {
    private final Integer result;
    private final long startTime;
    final RouterSetPwdNetCheckTask checkTask;

    RouterSetPwdNetResultRunnable(RouterSetPwdNetCheckTask checkTask, long startTime, Integer result) {
        this.checkTask = checkTask;
        this.startTime = startTime;
        this.result = result;
    }

    @Override
    public void run() {
        // The callback is read at run time, so if it has become null by then the result is
        // dropped.
        if (this.checkTask.activity.callback != null) {
            this.checkTask.activity.callback.onDataReceived(this.startTime, this.result);
        }
    }
}
