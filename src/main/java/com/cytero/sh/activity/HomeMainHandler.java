package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.app.R;

class HomeMainHandler extends Handler {

	final HomeMainActivity activity;

	HomeMainHandler(HomeMainActivity homeMainActivity) {
		activity = homeMainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 888 shows a fixed message. 444 shows the error text in msg.obj only when it is present.
		switch (msg.what) {
		case 888:
			Toast.makeText(MainApp.getInstance(), R.string.login_successful,
					Toast.LENGTH_SHORT).show();
			break;
		case 444:
			if (msg.obj != null) {
				Toast.makeText(MainApp.getInstance(), String.valueOf(msg.obj),
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
