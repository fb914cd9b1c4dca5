/*
 * On click it checks the shared session: a logged-in user gets a toast saying they are already
 * logged in, and anyone else is sent to the login screen.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.view.View;

import com.cytero.sh.entity.Session;

class LoggedInToastClickListener implements View.OnClickListener {
	final SHMainTestActivity activity;

	LoggedInToastClickListener(SHMainTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(Session.getInstance(this.activity.context).isLogin()) {
			this.activity.showToast("已登录");
		} else {
			Intent intent = new Intent(this.activity.context, LoginActicity.class);
			this.activity.startActivity(intent);
		}

	}
}
