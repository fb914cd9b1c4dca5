/*
 * Handles the remark request result on SHAlarmLogActivity, dismissing the progress dialog for
 * every message. Success shows a toast and broadcasts the device-changed action so device screens
 * reload; failure shows obj as a toast when present.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class SHAlarmLogHandler extends Handler {
	final SHAlarmLogActivity activity;
	
	SHAlarmLogHandler( SHAlarmLogActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message message ) {
		activity.disProgressDialog();
		switch ( message.what ) {
			case SHHttpUtils.COMMON_SUCC:
				activity.toast(R.string.dev_remark_succ);
				Intent bindIntent=new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
        		activity.sendBroadcast(bindIntent);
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
