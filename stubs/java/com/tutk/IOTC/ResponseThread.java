// Stand-in for the TUTK SDK's first-answer handler com.tutk.IOTC.ResponseThread.
package com.tutk.IOTC;

/**
 * Runs on the camera's first download answer: marks the manager ready, tells the camera so
 * (0x7F000002) and wakes the waiting worker. Later answers are acknowledged by the manager itself.
 */
class ResponseThread extends Thread {

	private final SingleDownloadManager manager;
	private final int result;

	ResponseThread(SingleDownloadManager manager, int result) {
		this.manager = manager;
		this.result = result;
	}

	@Override
	public void run() {
		manager.firstValue = result;
		manager.ready = true;
		manager.camera.sendIOCtrl(0, 2130706434, AVIOCTRLDEFs.SMsgAVIoctrlSetClientRecvReadyReq.parseContent(result));
		synchronized (manager.responseLock) {
			manager.responseLock.notifyAll();
		}
	}
}
