/*
 * Keeps RouterDetailActivity in step with the session: a login and a logout both make the activity
 * re-run checkLogin, while update and user events are ignored.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class RouterDetailLoginListener implements Session.OnLoginToLogOutListener {

	final RouterDetailActivity activity;
	
	RouterDetailLoginListener(RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnLogin() {
		activity.checkLogin();
	}

	@Override
	public void OnLogout() {
		activity.checkLogin();
	}

	@Override
	public void OnUpDate() {
	}

	@Override
	public void OnGetUser(User user) {
	}

}
