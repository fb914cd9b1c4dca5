package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;

class LoginHandler extends Handler {

	final LoginActicity activity;

	LoginHandler(LoginActicity loginActicity) {
		activity = loginActicity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 888 closes the login screen after a success toast. 444 keeps it open and shows the error
		// when one is given.
		switch (msg.what) {
		case 888:
			activity.disProgressDialog();
			activity.toast(R.string.login_successful);
			activity.finish();
			break;
		case 444:
			activity.disProgressDialog();
			if (msg.obj != null) {
				activity.toast(String.valueOf(msg.obj));
			}
			break;
		}
	}

}
