/*
 * Posted work that opens the unbind dialog on the activity held by the given click listener.
 */
package com.cytero.sh.router;

class ShowUnbindDialogRunnable implements Runnable {

	final ShowUnbindDialogClickListener listener;

	ShowUnbindDialogRunnable(ShowUnbindDialogClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.showUnbindDialog();
	}

}
