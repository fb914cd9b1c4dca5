/*
 * Runs AndroidHttpHelp.isNetworkRealAvailable on a worker thread and reports to the activity's
 * wifiCallback in two steps: a start notice posted before the check, and the integer result posted
 * after it. The startTime passed in goes along with the result, so the listener can tell this
 * check's reply from an older one.
 */
package com.cytero.sh.router;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.cytero.sh.http.AndroidHttpHelp;
import com.cytero.sh.util.Logger;

class RouterAddBindNetCheckTask extends AsyncTask<String, Integer, Integer> {
    final RouterAddBindActivity activity;
    private final long startTime;

    RouterAddBindNetCheckTask(RouterAddBindActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    protected Integer doInBackground(String... params) {
        Logger.error("doCheckNet,doInBackgroundTime:" + SystemClock.uptimeMillis());
        // doInBackground runs off the main thread and the callback touches views, so the start
        // notice must go through runOnUiThread.
        this.activity.runOnUiThread(new RouterAddBindStartRunnable(this));
        Logger.error("doCheckNet,startTime:" + SystemClock.uptimeMillis());
        int result = AndroidHttpHelp.isNetworkRealAvailable();
        Logger.error("doCheckNet,endTime:" + SystemClock.uptimeMillis());
        return result;
    }

    @Override
    protected void onPostExecute(Integer result) {
        Logger.error("doCheckNet,onPostExecuteTime:" + SystemClock.uptimeMillis());
        // onPostExecute already runs on the main thread, so runOnUiThread runs the result runnable
        // at once.
        this.activity.runOnUiThread(new RouterAddBindNetResultRunnable(this, this.startTime, result));
    }
}
