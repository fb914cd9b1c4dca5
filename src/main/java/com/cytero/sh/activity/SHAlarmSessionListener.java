/*
 * Closes SHAlarmActivity when the session reports a logout; login, update and user events do
 * nothing here.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class SHAlarmSessionListener implements OnLoginToLogOutListener {
	final SHAlarmActivity activity;
	
	SHAlarmSessionListener( SHAlarmActivity activity ) {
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
