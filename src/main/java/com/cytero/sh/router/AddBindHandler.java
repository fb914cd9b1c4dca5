/*
 * Applies result Messages to RouterAddBindActivity by their what code, updating its bind button
 * and showing toasts. On success it also broadcasts ACTION_ROUTER_LIST_CHANGED and finishes the
 * activity.
 */
package com.cytero.sh.router;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.SHHttpUtils;

class AddBindHandler extends Handler {

	final RouterAddBindActivity activity;
	
	AddBindHandler(RouterAddBindActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		
		// Every handled code re-enables bindButton, so the user can retry after any reply. Unknown
		// codes are ignored. Code 4098 only re-enables the button, with no text change and no
		// toast.
		switch (message.what) {
		case SHHttpUtils.COMMON_SUCC:
			// success
			activity.bindButton.setText(R.string.reponse_success);
			activity.bindButton.setEnabled(true);
			activity.toast(R.string.reponse_success_tips);
			activity.sendBroadcast(new Intent("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED"));
			activity.finish();
			break;

		case SHHttpUtils.COMMON_FAIL:
			activity.bindButton.setEnabled(true);
			activity.bindButton.setText(R.string.reponse_fail);
			
			if (message.obj != null) {
				activity.toast(String.valueOf(message.obj));
			}
			
			break;
		
		case 4098:
			activity.bindButton.setEnabled(true);
			break;
			
		default:
			break;
		}
	}

}
