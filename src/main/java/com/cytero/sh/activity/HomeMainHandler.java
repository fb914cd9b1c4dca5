package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.http.CyteroHttpUtils;

class HomeMainHandler extends Handler {

	final HomeMainActivity activity;

	HomeMainHandler(HomeMainActivity homeMainActivity) {
		activity = homeMainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Success shows a fixed message. Failure shows the error text in msg.obj only when it is
		// present.
		switch (msg.what) {
		case CyteroHttpUtils.LOGIN_SUCCESS:
			Toast.makeText(MainApp.getInstance(), R.string.login_successful,
					Toast.LENGTH_SHORT).show();
			break;
		case CyteroHttpUtils.LOGIN_FAILURE:
			if (msg.obj != null) {
				Toast.makeText(MainApp.getInstance(), String.valueOf(msg.obj),
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
