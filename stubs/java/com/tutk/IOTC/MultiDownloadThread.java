// Stand-in for the TUTK SDK's pipelined download worker com.tutk.IOTC.MultiDownloadThread.
package com.tutk.IOTC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends a request for every queued file without waiting, each naming its own AV channel; each
 * answer of the camera names the channel that now holds the file.
 */
class MultiDownloadThread extends Thread {

	private final LargeDownloadManager manager;
	private final Map<Integer, LargeDownloadManager.RequestQuene.DownloadInfo> pending = new ConcurrentHashMap<Integer, LargeDownloadManager.RequestQuene.DownloadInfo>();
	private volatile boolean running = true;
	private int nextId;

	MultiDownloadThread(LargeDownloadManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		try {
			while (running) {
				LargeDownloadManager.RequestQuene.DownloadInfo info = manager.mRequestQuene.Dequeue();
				if (info == null) {
					synchronized (manager.multiLock) {
						manager.multiLock.wait(1000);
					}
					continue;
				}
				int avChannel = manager.channelIndex + 1 + nextId;
				pending.put(avChannel, info);
				manager.camera.sendIOCtrl(0, 0x7F000004, DownloadThread.request(nextId++, avChannel, info.req_path));
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}

	void onDownloadFileResp(int avIndex) {
		LargeDownloadManager.RequestQuene.DownloadInfo info = pending.remove(avIndex);
		if (info != null) {
			try {
				DownloadThread.finish(manager, info, manager.camera.avRecvFile(avIndex, 1000));
			} catch (InterruptedException e) {
				DownloadThread.finish(manager, info, null);
			}
		}
	}

	void stopThread() {
		running = false;
	}
}
