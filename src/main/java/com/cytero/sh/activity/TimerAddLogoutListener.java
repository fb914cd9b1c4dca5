/*
 * Session listener that closes the timer add screen when the session logs out; the update, login
 * and user callbacks do nothing.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class TimerAddLogoutListener implements Session.OnLoginToLogOutListener {
	final SHTimerAddActivity activity;

	TimerAddLogoutListener(SHTimerAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnUpDate() { }

	@Override
	public void OnLogout() {
		this.activity.finish();
	}

	@Override
	public void OnLogin() { }

	@Override
	public void OnGetUser(User user) { }
}
