/*
 * Drives file downloads from one camera channel. The constructor registers the manager as the
 * camera's IOTC listener, and stopDownload unregisters it. startDownload and startMultiDownload
 * each start their own worker thread once and then only wake it through mLock or multiLock; both
 * record the caller's listener once in a shared list. receiveIOCtrlData handles a single message
 * type: when byte 8 of the payload is zero it passes the index at offset 4 to the multi-download
 * thread and wakes threads waiting on responseLock. RequestQuene is a synchronized first-in
 * first-out list of request and storage path pairs.
 */
package com.tutk.IOTC;

import android.graphics.Bitmap;

import com.tutk.Logger.Glog;

import java.util.ArrayList;
import java.util.LinkedList;

public class LargeDownloadManager implements IRegisterIOTCListener {

	private DownloadThread downloadThread;
	private MultiDownloadThread multiDownloadThread;

	/**
	 * The contains checks in the start methods keep a listener from being added twice.
	 */
	ArrayList listeners = new ArrayList();
	static String TAG = "LargeDownloadManager";
	/*
	 * 下载队列
	 */
	public RequestQuene mRequestQuene = new RequestQuene(this);
	/**
	 * Notified when startDownload is called while the single-download thread already exists.
	 */
	Object mLock = new Object();

	/**
	 * Notified after each reply whose byte 8 is zero.
	 */
	Object responseLock = new Object();
	/**
	 * Notified when startMultiDownload is called while the multi-download thread already exists.
	 */
	Object multiLock = new Object();



	boolean ready = false;
	Camera camera;
	private ArrayList items = new ArrayList();
	int channelIndex = -1;
	
    public void addItem(String name){
    	items.add(name);
    }

	public LargeDownloadManager(Camera camera, int channelIndex) {
		this.camera = camera;
		this.channelIndex = channelIndex;
		// Registering here means replies can arrive before any download has been started.
		this.camera.registerIOTCListener(this);
	}

	public void startDownload(int downloadId, LargeDownloadListener listener) {
		// downloadId is used only when the thread is created; later calls just wake the existing
		// thread.
		if (downloadThread == null) {
			downloadThread = new DownloadThread(this, downloadId);
			downloadThread.start();
		} else {
			synchronized (mLock) {
				mLock.notifyAll();
			}
		}

		if (!listeners.contains(listener))
			listeners.add(listener);
	}
	
	public void startMultiDownload(LargeDownloadListener listener) {
		if (multiDownloadThread == null) {
			multiDownloadThread = new MultiDownloadThread(this);
			multiDownloadThread.start();
		} else {
			synchronized (multiLock) {
				multiLock.notifyAll();
			}
		}

		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	public void stopDownload() {
		// Each thread is told to stop, interrupted and cleared, so the next start creates a fresh
		// one.
		if (downloadThread != null) {
			downloadThread.stopThread();
			downloadThread.interrupt();
			downloadThread = null;
		}
		if(multiDownloadThread != null){
			multiDownloadThread.stopThread();
			multiDownloadThread.interrupt();
			multiDownloadThread = null;
		}
		// Registration happens only in the constructor, so after this call the manager gets no
		// further camera messages.
		camera.unregisterIOTCListener(this);
	}

	public void unregisterLargeDownload(LargeDownloadListener listener) {
		if (listeners.contains(listener))
			listeners.remove(listener);
	}

	@Override
	public void receiveChannelInfo(Camera camera, int nAVChannelId,
			int nInfo) {

	}

	@Override
	public void receiveFrameData(Camera camera, int sensorIndex, Bitmap bmp) {

	}

	@Override
	public void receiveFrameDataForMediaCodec(final Camera camera,
			int sensorIndex, byte[] buf, int length,
			int nReal, byte[] extraData, boolean bIskey, final int index) {

	}

	@Override
	public void receiveFrameInfo(Camera camera, int sensorIndex, long bitRate,
			int frameRate, int onlineNm, int frameCount,
			int incompleteFrameCount) {
	}

	@Override
	public void receiveIOCtrlData(Camera camera, int sensorIndex, int avIOCtrlMsgType,
			byte[] strData) {
		// Identity comparison: only messages from the camera given to the constructor are handled.
		if (this.camera == camera) {
			switch (avIOCtrlMsgType) {

			case 2130706437:
				// Reads a little-endian int from bytes 4 to 7; the payload needs at least 9 bytes
				// for the byte 8 check below.
				int avIndex = Packet.byteArrayToInt_Little(strData, 4);
				Glog.I(TAG, "DOWNLOAD_FILE_RESP " + avIndex + " perpose "
						+ strData[8]);
				if (strData[8] == 0) {
					// Read once: stopDownload may clear the field from another thread.
					MultiDownloadThread multi = multiDownloadThread;
					if(multi!=null)
						multi.onDownloadFileResp(avIndex);
					// Waking waiters after the multi-download thread has been told means they see
					// the reply already handled.
					synchronized (responseLock) {
						responseLock.notifyAll();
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

	public static class RequestQuene {

		final LargeDownloadManager manager;
		LinkedList queue;

		public RequestQuene(LargeDownloadManager largeDownloadManager) {
			super();
			this.manager = largeDownloadManager;
			queue = new LinkedList();
		}

		/**
		 * Returns null instead of blocking when the queue is empty, so callers must check for
		 * null.
		 */
		public synchronized DownloadInfo Dequeue() {
			if (!queue.isEmpty()) {
				return (DownloadInfo) queue.removeFirst();
			} else {
				return null;
			}
		}

		public synchronized void Enqueue(String req_path, String store_path) {
			queue.addLast(new DownloadInfo(this, req_path, store_path));
		}

		public synchronized boolean isEmpty() {
			return queue.isEmpty();
		}

		public synchronized void removeAll() {
			if (!queue.isEmpty()) {// 如果队列为空,不用清空队列
				queue.clear();
			}
		}

		public static class DownloadInfo {
			final RequestQuene owner;
			public String req_path;
			public String store_path;

			public DownloadInfo(RequestQuene queue, String reqPath, String storePath) {
				super();
				this.owner = queue;
				this.req_path = reqPath;
				this.store_path = storePath;
			}
		}
	}
}
