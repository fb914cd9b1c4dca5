/*
 * Close control for the login screen: any click finishes LoginActicity.
 */
package com.cytero.sh.activity;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {

	final LoginActicity activity;

	LoginCloseListener(LoginActicity loginActicity) {
		activity = loginActicity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
