/*
 * Closes RouterNetworkErrorActivity as soon as the session reports a logout; login, update and
 * user events are ignored.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class RouterNetworkErrorLogoutListener implements Session.OnLoginToLogOutListener {

	final RouterNetworkErrorActivity activity;
	
	RouterNetworkErrorLogoutListener(RouterNetworkErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void OnLogin() {
	}

	@Override
	public void OnLogout() {
		activity.finish();
	}

	@Override
	public void OnUpDate() {
	}

	@Override
	public void OnGetUser(User user) {
	}

}
