/*
 * Handles reset-password outcomes on ResetPasswordActivity. Code 888 dismisses the progress
 * dialog, confirms with a toast and closes the screen. Code 444 dismisses the dialog and shows obj
 * as text when present.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

import com.cytero.app.R;

class ResetPasswordHandler extends Handler {
	final ResetPasswordActivity activity;
	
	ResetPasswordHandler( ResetPasswordActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage( Message message ) {
		switch ( message.what ) {
			case 888:
				// The dialog may not exist, hence the null check in both branches.
				if( null != activity.progressDialog ) {
					activity.progressDialog.dismiss();
				}
				
				activity.toast(R.string.reset_pwd_success);
				
				activity.finish();
				break;
			case 444:
				if( null != activity.progressDialog ) {
					activity.progressDialog.dismiss();
				}
				
				if( null != message.obj ) {
					activity.toast( String.valueOf( message.obj ) );
				}
				break;
				default:
					break;
		}
	}
}
