/*
 * Drives the next button of RouterAddTipsActivity through a network check. onUpdated disables the
 * button while the check runs. onDataReceived re-enables it and, for the current check only,
 * either adds the device or sends the user to set the SSID.
 */
package com.cytero.sh.router;

import com.cytero.app.R;
import com.cytero.sh.util.WifiUtils;
import com.cytero.sh.wifi.AccessPointListener;

class RouterAddTipsConnectCallback implements AccessPointListener {

	final RouterAddTipsActivity activity;	
	RouterAddTipsConnectCallback(RouterAddTipsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onUpdated() {
		activity.nextButton.setText(R.string.connecting_router_wifi);
		activity.nextButton.setEnabled(false);
	}

	@Override
	public void onDataReceived(long sequenceId, int netAvailable) {
		activity.nextButton.setText(R.string.router_retry);
		activity.nextButton.setEnabled(true);
		// A sequenceId that differs from activity.startTime comes from an older check, so the
		// button is reset but nothing else changes.
		if (activity.startTime != sequenceId) {
			return;
		}
		activity.retryCount++;
		// Zero counts as available. Since retryCount was just incremented, any non-zero code
		// reaches goToSetSsid whenever the count started at zero or above.
		if (netAvailable == 0) {
			if (WifiUtils.isConnectedToConfiguredNetwork(activity.context)) {
				activity.nextButton.setText(R.string.router_completed);
				activity.addDevice(activity.mac);
			} else {
				activity.goToSetSsid();	
				activity.retryCount = 0 ;
				activity.nextButton.setText(R.string.router_retry);
			}
		} else {
			if (activity.retryCount >= 1) {
				activity.goToSetSsid();
				activity.retryCount = 0 ;
			}
			activity.nextButton.setText(R.string.router_retry);
		}
	}

}
