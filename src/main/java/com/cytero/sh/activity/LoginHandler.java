package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;
import com.cytero.sh.http.CyteroHttpUtils;

class LoginHandler extends Handler {

	final LoginActicity activity;

	LoginHandler(LoginActicity loginActicity) {
		activity = loginActicity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Success closes the login screen after a toast. Failure keeps it open and shows the error
		// when one is given.
		switch (msg.what) {
		case CyteroHttpUtils.LOGIN_SUCCESS:
			activity.disProgressDialog();
			activity.toast(R.string.login_successful);
			activity.finish();
			break;
		case CyteroHttpUtils.LOGIN_FAILURE:
			activity.disProgressDialog();
			if (msg.obj != null) {
				activity.toast(String.valueOf(msg.obj));
			}
			break;
		}
	}

}
