/*
 * Session listener that closes the timer type screen when the session logs out; the update, login
 * and user callbacks do nothing.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class TimerTypeLogoutListener implements Session.OnLoginToLogOutListener {
	final SHTimerTypeActivity activity;

	TimerTypeLogoutListener(SHTimerTypeActivity activity) {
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
