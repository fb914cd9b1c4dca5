/*
 * Session listener for the login screen: a login or a logout closes LoginActicity, while user-load
 * and update callbacks are ignored.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class LoginSessionListener implements OnLoginToLogOutListener {

	final LoginActicity activity;

	LoginSessionListener(LoginActicity loginActicity) {
		activity = loginActicity;
	}

	@Override
	public void OnLogin() {
		activity.closeActivity();
	}

	@Override
	public void OnLogout() {
		activity.closeActivity();
	}

	@Override
	public void OnGetUser(User user) {
	}

	@Override
	public void OnUpDate() {
	}

}
