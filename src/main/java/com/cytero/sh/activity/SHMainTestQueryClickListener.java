/*
 * Query button handler. When a session is logged in, it queries the device using the code typed
 * into codeInput. Otherwise it shows a toast and opens the login screen, so this click never sends
 * a query without a session.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

import com.cytero.sh.entity.Session;

class SHMainTestQueryClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;
	
	SHMainTestQueryClickListener( SHMainTestActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if( Session.getInstance(activity.context).isLogin() ) {
			activity.queryDevice(activity.codeInput.getText().toString());
		} else {
			activity.showToast("未登录");
			Intent intent = new Intent(activity.context, LoginActicity.class);
			activity.startActivity(intent);
		}
	}
}
