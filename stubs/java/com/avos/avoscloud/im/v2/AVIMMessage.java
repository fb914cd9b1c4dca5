// Stand-in for the LeanCloud IM SDK's message.
package com.avos.avoscloud.im.v2;

public class AVIMMessage {
	private final String messageId;
	private final String content;
	private final String from;
	private final long timestamp;

	public AVIMMessage(String messageId, String content, String from, long timestamp) {
		this.messageId = messageId;
		this.content = content;
		this.from = from;
		this.timestamp = timestamp;
	}

	public String getMessageId() {
		return messageId;
	}

	public String getContent() {
		return content;
	}

	public String getFrom() {
		return from;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
