/*
 * On login it sets the static ResetPasswordActivity.stepIndex back to 1 before finishing; being
 * static, that value outlives this activity instance. Other session events are ignored.
 */
package com.cytero.sh.activity;

import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;

class ResetPasswordSessionListener implements OnLoginToLogOutListener {
	final ResetPasswordActivity activity;
	
	ResetPasswordSessionListener( ResetPasswordActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void OnLogin() {
		ResetPasswordActivity.stepIndex = 1;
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
