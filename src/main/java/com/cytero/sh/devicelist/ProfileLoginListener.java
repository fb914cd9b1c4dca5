/*
 * Session listener that refreshes the profile header on login, logout and update. The user-fetch
 * event is ignored.
 */
package com.cytero.sh.devicelist;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class ProfileLoginListener implements Session.OnLoginToLogOutListener {
	final ProfileFragment owner;

	ProfileLoginListener(ProfileFragment owner) {
		this.owner = owner;
	}

	public void OnGetUser(User user) {
	}

	public void OnLogin() {
		this.owner.refreshUserInfo();
	}

	public void OnLogout() {
		this.owner.refreshUserInfo();
	}

	public void OnUpDate() {
		this.owner.refreshUserInfo();
	}
}
