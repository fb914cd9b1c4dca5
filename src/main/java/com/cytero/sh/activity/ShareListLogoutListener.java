/*
 * Session listener that closes the share list screen when the session logs out; the other session
 * callbacks do nothing.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class ShareListLogoutListener implements Session.OnLoginToLogOutListener {
	final SHShareListActivity activity;

	ShareListLogoutListener(SHShareListActivity activity) {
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
