package com.cytero.sh.widgets.refresh;

/**
 * Starts a refresh that was asked for with a delay.
 */
class StartRefreshRunnable implements Runnable {

	final PullToRefreshBase<?> view;

	StartRefreshRunnable(PullToRefreshBase<?> view) {
		this.view = view;
	}

	@Override
	public void run() {
		// Ignored if a refresh started during the delay.
		view.startRefreshing();
	}
}
