package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;

/**
 * Log screen result handler; the dialog is dismissed for every message.
 */
class SHAlarmLogHandler extends Handler {
	final SHAlarmLogActivity activity;
	
	SHAlarmLogHandler( SHAlarmLogActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message message ) {
		activity.disProgressDialog();
		switch ( message.what ) {
			case 256:
				activity.toast(R.string.dev_remark_succ);
				// Success tells other screens to reload their devices; this screen stays open.
				Intent bindIntent=new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
        		activity.sendBroadcast(bindIntent);
				break;
			case 257:
				if(message.obj != null){
					activity.toast(String.valueOf(message.obj));
				}
				break;
			default:
        		break;
		}
	}
}
