/*
 * Applies on the handler's looper the UI changes that PhoneVerifyFragment's network callbacks and
 * countdown timer post as messages. SendCodeCallback posts 301 or 300, and VerifyCodeCallback
 * posts 200 or 400. The CountdownTask started on 301 posts 0 once a second, with the seconds left
 * in arg1. The timer runs on its own thread, so its ticks reach the widgets only through these
 * messages.
 */
package com.cytero.sh.devicelist;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.ResetPasswordActivity;

import java.util.Timer;

class CountdownHandler extends Handler {
	final PhoneVerifyFragment owner;

	CountdownHandler(PhoneVerifyFragment owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Tick: shows the count before the label, e.g. "(42)", and keeps both code buttons
		// disabled. At 0 it stops the timer and puts the count back to 60, so the next request
		// starts fresh.
		case 0:
			this.owner.getCodeButton
					.setText("(" + String.valueOf(msg.arg1) + ")"
							+ MainApp.getInstance().getString(R.string.verify_get_code));
			this.owner.getCodeButton.setEnabled(false);
			this.owner.voiceButton.setEnabled(false);
			if (msg.arg1 == 0) {
				this.owner.countdownTimer.cancel();
				this.owner.countdownSeconds = 60;
				this.owner.getCodeButton.setText(R.string.verify_get_code);
				this.owner.getCodeButton.setEnabled(true);
				this.owner.voiceButton.setEnabled(true);
			}
			break;
		// Verification succeeded: keeps the number in the static field and sets the reset-password
		// step before telling the host.
		case 200:
			PhoneVerifyFragment.savedPhone = this.owner.phoneInput.getText()
					.toString();
			ResetPasswordActivity.stepIndex = 2;
			this.owner.actionCallback.onVerified();
			break;
		// Sending failed: the timer check is needed because startCountdown nulls the timer before
		// the request. Queued ticks are removed so that none disables the buttons again.
		case 300:
			if (msg.obj != null) {
				this.owner.showToast(String.valueOf(msg.obj));
			}
			if (this.owner.countdownTimer != null) {
				this.owner.countdownTimer.cancel();
				removeMessages(0);
				this.owner.countdownSeconds = 60;
				this.owner.getCodeButton.setText(R.string.verify_get_code);
			}
			
			this.owner.getCodeButton.setEnabled(true);
			this.owner.voiceButton.setEnabled(true);
			break;
		case 301:
			// A new Timer each time, since a cancelled Timer can't schedule again. The first run
			// is immediate, so the display starts at 59.
			this.owner.countdownTimer = new Timer();
			CountdownTask task = new CountdownTask(this);
			this.owner.countdownTimer.schedule(task, 0L, 1000L);
			this.owner.showToast(R.string.get_code_success_msg);
			break;
		case 400:
			if (msg.obj != null)
				this.owner.showToast(String.valueOf(msg.obj));
			break;
		}
	}
}
