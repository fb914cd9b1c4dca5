// Stand-in for the LeanCloud IM SDK's client event handler base.
package com.avos.avoscloud.im.v2;

public abstract class AVIMClientEventHandler {
	public abstract void onConnectionPaused(AVIMClient client);

	public abstract void onConnectionResume(AVIMClient client);

	public abstract void onClientOffline(AVIMClient client, int code);
}
