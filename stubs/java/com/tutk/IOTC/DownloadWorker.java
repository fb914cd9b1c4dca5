// Stand-in for the TUTK SDK's single-file download worker com.tutk.IOTC.DownloadWorker.
package com.tutk.IOTC;

/**
 * Asks the camera for one file (0x7F000000), waits until the manager has told the camera it is
 * ready to receive, then reads the file from the manager's AV channel.
 */
class DownloadWorker extends Thread {

	private final SingleDownloadManager manager;
	private final String path;
	private volatile boolean running = true;

	DownloadWorker(SingleDownloadManager manager, String path) {
		this.manager = manager;
		this.path = path;
	}

	@Override
	public void run() {
		byte[] name = path.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		byte[] request = new byte[4 + name.length];
		System.arraycopy(Packet.intToByteArray_Little(manager.channelIndex), 0, request, 0, 4);
		System.arraycopy(name, 0, request, 4, name.length);
		byte[] file = null;
		try {
			synchronized (manager.responseLock) {
				manager.camera.sendIOCtrl(0, 0x7F000000, request);
				manager.responseLock.wait(5000);
			}
			file = manager.camera.avRecvFile(manager.channelIndex, 1000);
		} catch (InterruptedException e) {
			// stopped
		}
		SingelDownloadListener listener = manager.listener;
		if (!running || listener == null) {
			return;
		}
		if (file != null) {
			manager.download_list.add(path);
			listener.onDownloadComplete(path, file);
		} else {
			listener.onDownloadFailed(path);
		}
	}

	void stopThread() {
		running = false;
	}
}
