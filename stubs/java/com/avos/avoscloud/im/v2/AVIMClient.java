// Stand-in for the LeanCloud IM SDK's client: one per client id, open/close answer through the callback on the main thread.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

import java.util.HashMap;
import java.util.Map;

public class AVIMClient {
	private static final Map<String, AVIMClient> clients = new HashMap<String, AVIMClient>();
	static AVIMClientEventHandler eventHandler;
	private final String clientId;
	boolean opened;

	private AVIMClient(String clientId) {
		this.clientId = clientId;
	}

	public static synchronized AVIMClient getInstance(String clientId) {
		AVIMClient client = clients.get(clientId);
		if (client == null) {
			client = new AVIMClient(clientId);
			clients.put(clientId, client);
		}
		return client;
	}

	public static void setClientEventHandler(AVIMClientEventHandler handler) {
		eventHandler = handler;
	}

	public String getClientId() {
		return clientId;
	}

	/**
	 * Only sets a flag and reports success; the SDK's open logs in to the LeanCloud server and can
	 * fail.
	 */
	public void open(AVIMClientCallback callback) {
		opened = true;
		answer(callback);
	}

	public void close(AVIMClientCallback callback) {
		opened = false;
		answer(callback);
	}

	private void answer(final AVIMClientCallback callback) {
		if (callback == null)
			return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.done(AVIMClient.this, null);
			}
		});
	}
}
