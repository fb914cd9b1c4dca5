/*
 * Guards device binding behind login: with an active session it calls the activity's bindDevice,
 * otherwise it toasts that the user is not logged in and starts the login screen.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

import com.cytero.sh.entity.Session;

class LoginCheckClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;

	LoginCheckClickListener(SHMainTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(Session.getInstance(this.activity.context).isLogin()) {
			this.activity.bindDevice();
		} else {
			this.activity.showToast("未登录");
			Intent intent = new Intent(this.activity.context, LoginActicity.class);
			this.activity.startActivity(intent);
		}

	}
}
