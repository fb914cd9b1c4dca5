/*
 * Session listener that closes the weekday picker screen when the session logs out; the update,
 * login and user callbacks do nothing.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class TimerWeekLogoutListener implements Session.OnLoginToLogOutListener {
	final SHTimerWeekActivity activity;

	TimerWeekLogoutListener(SHTimerWeekActivity activity) {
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
