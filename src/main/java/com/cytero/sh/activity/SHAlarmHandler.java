/*
 * Dispatches alarm-device request results for SHAlarmActivity, dismissing the progress dialog
 * first for every message. A device list in obj is both shown and saved. A status string in obj
 * triggers the device-changed broadcast and is then parsed to an int for the status icon. Any
 * failure just shows obj as a toast.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.sh.http.SHHttpUtils;

import java.util.List;

class SHAlarmHandler extends Handler {
	final SHAlarmActivity activity;
	
	SHAlarmHandler( SHAlarmActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.disProgressDialog();
		switch (msg.what) {
			case SHHttpUtils.GET_DEV_LIST_SUCC:
				if(msg.obj != null){
                	// This is a raw List: the element type is not checked here, and the same list
                	// goes unchanged to updateDevice and to saveDevices.
                	List devList = (List) msg.obj;
                	activity.updateDevice(devList);
                	activity.saveDevices(devList);
        		}	
				break;
			case SHHttpUtils.COMMON_FAIL:
				if(msg.obj != null){
					activity.toast(String.valueOf(msg.obj));
				}
				break;
			case SHHttpUtils.COMMON_SUCC:
				if(msg.obj != null){
					String statusText = (String) msg.obj;
					// The broadcast goes out before the status text is parsed.
					activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED"));
					
					int status = Integer.parseInt(statusText);
					activity.updateStatusIcon(status);
				}
				break;
			case SHHttpUtils.GET_DEV_LIST_FAIL:
				if(msg.obj != null){
					activity.toast(String.valueOf(msg.obj));
				}
				break;
			case SHHttpUtils.GET_DEV_STATUS_SUCC:
				// This case uses no payload; it only triggers the device-changed broadcast.
				activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED"));
				
				break;
			default:
				break;
		}
	}
}
