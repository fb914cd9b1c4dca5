/*
 * Closes RouterAddTipsActivity when the session reports a logout; the login, user and update
 * events have empty bodies.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class RouterAddTipsSessionListener implements Session.OnLoginToLogOutListener {

	final RouterAddTipsActivity activity;

	RouterAddTipsSessionListener(RouterAddTipsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void OnGetUser(User user) {

	}

	@Override
	public void OnUpDate() {

	}

	@Override
	public void OnLogout() {
		activity.finish();
	}

	@Override
	public void OnLogin() {

	}

}
