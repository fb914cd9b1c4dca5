// Stand-in for the LeanCloud IM SDK's message dispatch: keeps the app's handler; deliver() hands it a message to an open client.
package com.avos.avoscloud.im.v2;

import android.os.Handler;
import android.os.Looper;

public class AVIMMessageManager {
	static AVIMMessageHandler defaultHandler;

	public static void registerDefaultMessageHandler(AVIMMessageHandler handler) {
		defaultHandler = handler;
	}

	/** Returns false when the client is not open or no handler is registered (the message is dropped). */
	public static boolean deliver(final AVIMClient client, final AVIMMessage message) {
		final AVIMMessageHandler handler = defaultHandler;
		if (handler == null || !client.opened)
			return false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				handler.onMessage(message, new AVIMConversation(), client);
			}
		});
		return true;
	}
}
