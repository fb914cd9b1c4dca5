/*
 * Login, logout, user-load and update callbacks from Session for HomeMainActivity; all four bodies
 * are empty, so registering it has no visible effect.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class HomeMainLoginListener implements OnLoginToLogOutListener {

	final HomeMainActivity activity;

	HomeMainLoginListener(HomeMainActivity homeMainActivity) {
		activity = homeMainActivity;
	}

	@Override
	public void OnLogin() {
	}

	@Override
	public void OnLogout() {
	}

	@Override
	public void OnGetUser(User user) {
	}

	@Override
	public void OnUpDate() {
	}

}
