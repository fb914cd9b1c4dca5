/*
 * Finishes RouterSetPPPOEActivity when the session logs out; login, update and user events are
 * ignored.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

class RouterSetPPPOELogoutListener implements Session.OnLoginToLogOutListener {
	
	final RouterSetPPPOEActivity activity;
	
	RouterSetPPPOELogoutListener(RouterSetPPPOEActivity activity) {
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
