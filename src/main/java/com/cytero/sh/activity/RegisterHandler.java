/*
 * Main-thread dispatcher for the registration screen. It drives the verification-code countdown on
 * sendCodeButton and voiceCodeLink, reports send and register failures, and after registering it
 * logs in with the same phone and password. Timer state lives in the activity's countdownTimer and
 * countdownSeconds, which this handler resets.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.http.CyteroHttpUtils;

import java.util.Timer;

class RegisterHandler extends Handler {

	final RegisterActivity activity;

	RegisterHandler(RegisterActivity registerActivity) {
		activity = registerActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Every message, including each countdown tick, first closes any progress dialog.
		activity.disProgressDialog();
		switch (msg.what) {
		// Starts a Timer running CountdownTask, which is given this handler, at once and then
		// every 1000 ms.
		case 301:
			activity.countdownTimer = new Timer();
			CountdownTask countdownTask = new CountdownTask(this);
			activity.countdownTimer.schedule(countdownTask, 0, 1000);
			activity.toast(R.string.errcode_success);
			break;
		// arg1 is the value shown on the button, e.g. arg1 = 42 gives "(42)" followed by the
		// again_send text; both send controls stay disabled while it counts.
		case 0:
			int arg1 = msg.arg1;
			activity.sendCodeButton
					.setText("(" + String.valueOf(arg1) + ")"
							+ MainApp.getInstance().getString(
									R.string.again_send));
			activity.sendCodeButton.setEnabled(false);
			activity.voiceCodeLink.setEnabled(false);
			// At zero the timer stops, countdownSeconds goes back to 60 and both controls are
			// enabled again.
			if (arg1 == 0) {
				activity.countdownTimer.cancel();
				activity.countdownSeconds = 60;
				activity.sendCodeButton.setText(R.string.again_send);
				activity.sendCodeButton.setEnabled(true);
				activity.voiceCodeLink.setEnabled(true);
			}
			break;
		// Failure path: the button text defaults to again_send and both controls are re-enabled at
		// the end.
		case 300:
			int failResId = R.string.again_send;
			activity.resetFields();
			if (msg.obj != null) {
				// For the string "208" the button text becomes get_verification_code and a login
				// prompt is offered for the typed phone number; any other text is shown as a
				// toast.
				if ("208".equals(msg.obj)) {
					failResId = R.string.get_verification_code;
					activity.showLoginPrompt(activity.phoneEdit.getText()
							.toString());
				} else {
					activity.toast(String.valueOf(msg.obj));
				}
			}
			if (activity.countdownTimer != null) {
				activity.countdownTimer.cancel();
				// Queued tick messages (what 0) are dropped as well, so a tick already in the
				// queue cannot disable the controls again after this reset.
				removeMessages(0);
				activity.countdownSeconds = 60;
			}
			activity.sendCodeButton.setText(failResId);
			activity.sendCodeButton.setEnabled(true);
			activity.voiceCodeLink.setEnabled(true);
			break;
		case 100:
			activity.toast(R.string.registered_successfully);
			activity.showProgressDialog("正在登录...");
			// After registering, it logs in with the same credentials, and the result comes back
			// to this handler.
			CyteroHttpUtils.login(activity.registerPhone,
					activity.registerPassword, activity.handler);
			break;
		// Hands off to the activity to send the registration request.
		case 200:
			activity.submitRegistration();
			break;
		case 101:
			activity.resetFields();
			if (msg.obj != null) {
				activity.toast(String.valueOf(msg.obj));
			}
			break;
		case 201:
			if (msg.obj != null) {
				activity.toast(String.valueOf(msg.obj));
			}
			activity.resetFields();
			break;
		case CyteroHttpUtils.LOGIN_FAILURE:
			activity.resetFields();
			if (msg.obj != null) {
				activity.toast(String.valueOf(msg.obj));
			}
			break;
		// Login success after registration closes the registration screen.
		case CyteroHttpUtils.LOGIN_SUCCESS:
			activity.toast(R.string.login_successful);
			activity.finish();
			break;
		}
	}
}
