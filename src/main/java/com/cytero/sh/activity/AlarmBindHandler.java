/*
 * Turns bind-request results posted to AlarmBindActivity's handler into UI feedback. On success it
 * shows a toast, broadcasts the device-changed action so listening screens reload, and closes the
 * screen. On failure it shows the message carried in obj, if there is one.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class AlarmBindHandler extends Handler {
	final AlarmBindActivity activity;
	
	AlarmBindHandler( AlarmBindActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message message){
		// The dialog is dismissed before the switch, so it closes for every message code,
		// including unknown ones.
		activity.disProgressDialog();
		switch (message.what){
			case SHHttpUtils.COMMON_SUCC:
				activity.toast(R.string.bind_device_success);
				Intent bindIntent=new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
        		activity.sendBroadcast(bindIntent);
				activity.finish();
				break;
			case SHHttpUtils.COMMON_FAIL:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				break;
			default:
				break;
		}
	}
}
