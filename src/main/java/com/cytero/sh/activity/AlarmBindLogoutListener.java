/*
 * Session listener that closes the alarm-binding screen as soon as the session reports a logout;
 * the update, login and user callbacks do nothing.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class AlarmBindLogoutListener implements Session.OnLoginToLogOutListener {
	final AlarmBindActivity activity;

	AlarmBindLogoutListener(AlarmBindActivity activity) {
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
