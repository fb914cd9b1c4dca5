/*
 * Drives a single download session with one camera channel. The constructor registers the manager
 * as the camera's IOTC listener. startDownload starts a DownloadRunner once and on every call
 * wakes threads waiting on lock. receiveIOCtrlData handles one message type: on a positive result
 * together with voice_head 4001, it starts a ResponseThread if ready is false, and otherwise sends
 * a receive-ready request and wakes waiters on responseLock. stopDownload stops the runner, the
 * worker and the response thread, then unregisters. RequestQuene is a synchronized first-in
 * first-out queue of path strings.
 */
package com.tutk.IOTC;

import android.graphics.Bitmap;

import com.tutk.Logger.Glog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SingleDownloadManager implements IRegisterIOTCListener {

	private DownloadRunner downloadThread;

	private ResponseThread responseThread;
	/**
	 * stopDownload stops, interrupts and clears this worker when it is set.
	 */
	DownloadWorker downloadWorker;

	SingelDownloadListener listener;
	/**
	 * 下载队列
	 */
	public RequestQuene mRequestQuene = new RequestQuene(
			this);
	Object responseLock = new Object();
	Object lock = new Object();

	int channelIndex = -1;
	Camera camera;
	int firstValue = -1;
	int secondValue = -1;
	/**
	 * Chooses, in receiveIOCtrlData, between starting a ResponseThread and sending the
	 * receive-ready request.
	 */
	boolean ready = false;
	public List download_list = new ArrayList();

	public SingleDownloadManager(Camera camera, int channelIndex) {
		super();
		this.camera = camera;
		this.channelIndex = channelIndex;
		this.camera.registerIOTCListener(this);
	}

	public void setSingelDownloadListener(SingelDownloadListener listener) {
		this.listener = listener;
	}

	static String TAG = "SingleDownloadManager";

	@Override
	public void receiveChannelInfo(Camera camera, int nAVChannelId,
			int nInfo) {

	}

	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {

	}

	@Override
	public void receiveFrameDataForMediaCodec(final Camera camera, int avChannel,
			byte[] buf, int length, int nReal, byte[] extra, boolean bIskey,
			final int nReserve) {

	}

	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate,
			int frameRate, int onLineNumber, int frameCount,
			int incompleteFrameCount) {

	}

	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType,
			byte[] strData) {
		if (this.camera == camera) {
			switch (avIOCtrlMsgType) {

			case 2130706433:

				// result is read from bytes 8 to 11 and voice_head from bytes 12 to 15, so the
				// payload needs at least 16 bytes.
				int result = Packet.byteArrayToInt_Little(strData, 8);
				int voice_head = Packet.byteArrayToInt_Little(strData, 12);
				Glog.I(TAG, "WIFICMD RESP " + result + " " + voice_head);
				if (result > 0) {
					if (camera != null) {
						if (voice_head == 4001) {
							if (!ready) {
								// Example: result 5, voice_head 4001, ready false and no thread
								// yet starts ResponseThread(this, 5); a repeat while that thread
								// is still referenced starts nothing.
								if (responseThread == null) {
									responseThread = new ResponseThread(this,
											result);
									responseThread.start();
								}
							} else {
								// Sent on channel 0 rather than channelIndex, carrying the same
								// result value.
								camera.sendIOCtrl(
										0,
										2130706434,
										AVIOCTRLDEFs.SMsgAVIoctrlSetClientRecvReadyReq
												.parseContent(result));
								synchronized (responseLock) {
									responseLock.notifyAll();
								}
							}
						}
					}
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void receiveSessionInfo(Camera camera, int nResultCode) {

	}

	/** execute start to download */
	public void startDownload() {

		if (downloadThread == null) {
			downloadThread = new DownloadRunner(this);
			downloadThread.start();
		}
		synchronized (lock) {
			// Runs on every call, also right after a fresh start, waking any thread waiting on
			// lock.
			lock.notifyAll();
		}

	}
	/** stop all downloads */
	public void stopDownload() {
		if (downloadThread != null) {
			downloadThread.stopThread();
			downloadThread.interrupt();
			downloadThread = null;
		}
		if (downloadWorker != null) {
			downloadWorker.stopThread();
			downloadWorker.interrupt();
			downloadWorker = null;
		}
		if (responseThread != null) {
			// Clearing the field lets the next qualifying reply start a new ResponseThread.
			responseThread.interrupt();
			responseThread = null;
		}
		camera.unregisterIOTCListener(this);
	}

	public void unregisterSingleDownload() {
		// Only drops the listener; running threads are left as they are.
		listener = null;
	}

	public static class RequestQuene {

		final SingleDownloadManager manager;
		LinkedList queue;

		public RequestQuene(SingleDownloadManager singleDownloadManager) {
			super();
			this.manager = singleDownloadManager;
			this.queue = new LinkedList();
		}

		public synchronized void Enqueue(String path) {
			// Paths go to the tail and Dequeue takes from the head, returning null when the queue
			// is empty.
			this.queue.addLast(path);
		}

		public synchronized boolean isEmpty() {
			return this.queue.isEmpty();
		}

		public synchronized void removeAll() {
			if(!this.queue.isEmpty()) {
				this.queue.clear();
			}
		}

		public synchronized String Dequeue() {
			if(!this.queue.isEmpty()) {
				return (String)this.queue.removeFirst();
			}
			return null;
		}
	}
}
