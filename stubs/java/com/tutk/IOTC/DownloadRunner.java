// Stand-in for the TUTK SDK's single-file download loop com.tutk.IOTC.DownloadRunner.
package com.tutk.IOTC;

/**
 * Hands the manager's queued paths one at a time to a DownloadWorker and waits for it.
 */
class DownloadRunner extends Thread {

	private final SingleDownloadManager manager;
	private volatile boolean running = true;

	DownloadRunner(SingleDownloadManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			while (running) {
				String path = manager.mRequestQuene.Dequeue();
				if (path == null) {
					synchronized (manager.lock) {
						manager.lock.wait(1000);
					}
					continue;
				}
				DownloadWorker worker = new DownloadWorker(manager, path);
				manager.downloadWorker = worker;
				worker.start();
				worker.join();
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}

	void stopThread() {
		running = false;
	}
}
