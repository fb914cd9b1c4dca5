package com.cytero.sh.router;

/**
 * Opens the remark dialog once the delay has passed.
 */
class DismissDialogDelayedRunnable implements Runnable {

	final DismissDialogDelayedClickListener task;

	DismissDialogDelayedRunnable(DismissDialogDelayedClickListener task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.activity.showRemarkDialog();
	}

}
