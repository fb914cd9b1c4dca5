/*
 * Session listener that closes the device share screen on logout and ignores the other three
 * session callbacks.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class ShareLogoutListener implements Session.OnLoginToLogOutListener {
	final SHShareActivity activity;

	ShareLogoutListener(SHShareActivity activity) {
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
