// Stand-in for the TUTK SDK's large-file download worker com.tutk.IOTC.DownloadThread.
package com.tutk.IOTC;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Takes the manager's queued requests one by one: asks the camera for the file (0x7F000004), waits
 * for its answer and reads the file from the manager's AV channel into the store path.
 */
class DownloadThread extends Thread {

	private final LargeDownloadManager manager;
	private final int downloadId;
	private volatile boolean running = true;

	DownloadThread(LargeDownloadManager manager, int downloadId) {
		this.manager = manager;
		this.downloadId = downloadId;
	}

	static byte[] request(int id, int avChannel, String path) {
		byte[] name = path.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		byte[] data = new byte[8 + name.length];
		System.arraycopy(Packet.intToByteArray_Little(id), 0, data, 0, 4);
		System.arraycopy(Packet.intToByteArray_Little(avChannel), 0, data, 4, 4);
		System.arraycopy(name, 0, data, 8, name.length);
		return data;
	}

	/** Writes the file to its store path and tells every listener. */
	static void finish(LargeDownloadManager manager, LargeDownloadManager.RequestQuene.DownloadInfo info, byte[] file) {
		boolean ok = file != null;
		if (ok) {
			try (FileOutputStream out = new FileOutputStream(info.store_path)) {
				out.write(file);
			} catch (Exception e) {
				ok = false;
			}
		}
		for (Object l : new ArrayList(manager.listeners)) {
			if (ok) {
				((LargeDownloadListener) l).onDownloadComplete(info.req_path, info.store_path);
			} else {
				((LargeDownloadListener) l).onDownloadFailed(info.req_path);
			}
		}
	}

	@Override
	public void run() {
		try {
			while (running) {
				LargeDownloadManager.RequestQuene.DownloadInfo info = manager.mRequestQuene.Dequeue();
				if (info == null) {
					synchronized (manager.mLock) {
						manager.mLock.wait(1000);
					}
					continue;
				}
				synchronized (manager.responseLock) {
					manager.camera.sendIOCtrl(0, 0x7F000004, request(downloadId, manager.channelIndex, info.req_path));
					manager.responseLock.wait(5000);
				}
				finish(manager, info, manager.camera.avRecvFile(manager.channelIndex, 1000));
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}

	void stopThread() {
		running = false;
	}
}
