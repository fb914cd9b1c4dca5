package com.tutk.IOTC;

import java.util.LinkedList;

public class LargeDownloadManager$RequestQuene {

	final LargeDownloadManager manager;
	LinkedList queue;

	public LargeDownloadManager$RequestQuene(LargeDownloadManager largeDownloadManager) {
		super();
		this.manager = largeDownloadManager;
		queue = new LinkedList();
	}

	/**
	 * Returns null rather than blocking when the queue is empty.
	 */
	public synchronized LargeDownloadManager$RequestQuene$DownloadInfo Dequeue() {
		if (!queue.isEmpty()) {
			return (LargeDownloadManager$RequestQuene$DownloadInfo) queue.removeFirst();
		} else {
			return null;
		}
	}

	/**
	 * Requests are served first in, first out.
	 */
	public synchronized void Enqueue(String req_path, String store_path) {
		queue.addLast(new LargeDownloadManager$RequestQuene$DownloadInfo(this, req_path, store_path));
	}

	public synchronized boolean isEmpty() {
		return queue.isEmpty();
	}

	/**
	 * All methods lock this queue, so producers and download threads can share it.
	 */
	public synchronized void removeAll() {
		if (!queue.isEmpty()) {// 如果队列为空,不用清空队列
			queue.clear();
		}
	}

}
