/*
 * Builds and posts a low-battery notification on click, with a fixed title, ticker and text, the
 * current time as its timestamp, and the default sound, vibration and lights.
 */
package com.cytero.sh.activity;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import com.cytero.app.R;
import com.cytero.sh.util.NotificationHelper;

class LowBatteryNotifyClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;

	LowBatteryNotifyClickListener(SHMainTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Auto-cancel removes it when tapped, and because no content intent is attached, tapping
		// opens nothing; the text is a fixed string, clock time included.
		Notification notification = (new NotificationCompat.Builder(this.activity.context)).setSmallIcon(R.drawable.ic_launcher).setTicker("低电量提示").setWhen(System.currentTimeMillis()).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setContentIntent(null).setContentText("17:55:18   报警器设备电量过低 ").setContentTitle("低电量提示").getNotification();
		// Every click posts under the same id, 65025.
		NotificationHelper.show(65025, notification);
	}
}
