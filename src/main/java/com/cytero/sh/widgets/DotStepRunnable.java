package com.cytero.sh.widgets;

/**
 * Moves the progress bar's current dot one step on.
 */
class DotStepRunnable implements Runnable {

	final DottedProgressBar bar;

	DotStepRunnable(DottedProgressBar bar) {
		this.bar = bar;
	}

	@Override
	public void run() {
		bar.step();
	}
}
