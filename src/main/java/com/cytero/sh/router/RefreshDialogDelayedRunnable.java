package com.cytero.sh.router;

/**
 * Opens the unbind dialog once the delay has passed.
 */
class RefreshDialogDelayedRunnable implements Runnable {

	final RefreshDialogDelayedClickListener task;

	RefreshDialogDelayedRunnable(RefreshDialogDelayedClickListener task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.activity.showUnbindDialog();
	}

}
