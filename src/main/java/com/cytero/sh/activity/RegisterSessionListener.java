/*
 * Session listener for RegisterActivity that closes the screen as soon as a login is reported;
 * logout, update and user events are ignored.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class RegisterSessionListener implements OnLoginToLogOutListener {
	final RegisterActivity activity;
	
	RegisterSessionListener( RegisterActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void OnLogin() {
		activity.finish();
	}

	@Override
	public void OnLogout() {
		
	}

	@Override
	public void OnUpDate() {
		
	}

	@Override
	public void OnGetUser(User user) {
		
	}
}
