/*
 * Posted work that opens the remark dialog on the activity held by the given click listener.
 */
package com.cytero.sh.router;

class ShowRemarkDialogRunnable implements Runnable {

	final ShowRemarkDialogClickListener listener;

	ShowRemarkDialogRunnable(ShowRemarkDialogClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.showRemarkDialog();
	}

}
