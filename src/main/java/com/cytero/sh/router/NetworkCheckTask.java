/*
 * Runs AndroidHttpHelp.isNetworkRealAvailable off the UI thread and reports to
 * RouterAddTipsActivity in two steps. Before the check, a NetworkCheckUiRunnable is posted so the
 * callback's onUpdated runs. After the check, a NetworkCheckResultRunnable delivers the
 * availability code together with requestId, so the receiver can tell which check a result belongs
 * to.
 */
package com.cytero.sh.router;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.cytero.sh.http.AndroidHttpHelp;
import com.cytero.sh.util.Logger;

class NetworkCheckTask extends AsyncTask<String, Void, Integer> {

	final RouterAddTipsActivity activity;
	private final long requestId;

	NetworkCheckTask(RouterAddTipsActivity activity, long requestId) {
		this.activity = activity;
		this.requestId = requestId;
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		Logger.error("doCheckNet,doInBackgroundTime:"+SystemClock.uptimeMillis());
		activity.runOnUiThread(new NetworkCheckUiRunnable(this));
		Logger.error("doCheckNet,startTime:"+SystemClock.uptimeMillis());
		int netAvailable = AndroidHttpHelp.isNetworkRealAvailable();
		Logger.error("doCheckNet,endTime:"+SystemClock.uptimeMillis());
		return netAvailable;
	}

	@Override
	protected void onPostExecute(Integer netAvailable) {
		Logger.error("doCheckNet,onPostExecuteTime:"+SystemClock.uptimeMillis());
		// onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at once
		// instead of queueing it.
		activity.runOnUiThread(new NetworkCheckResultRunnable(this, requestId, netAvailable));
	}
}
