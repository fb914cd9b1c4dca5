/*
 * Click handler that closes RegisterActivity, whichever view was clicked.
 */
package com.cytero.sh.activity;

import android.view.View;

class RegisterCloseClickListener implements View.OnClickListener {
	final RegisterActivity activity;
	
	RegisterCloseClickListener( RegisterActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick( View v ) {
		activity.finish();
	}
}
