package com.cytero.sh.util;

import com.cytero.sh.widgets.NoEmojiEditText;

/**
 * Checks names and remarks typed into the edit dialogs before they are sent.
 */
public class MemoFilter {

	/**
	 * The remark editors hold at most this many characters.
	 */
	private static final int MAX_LENGTH = 11;

	public static boolean containsEmoji(String text) {
		return NoEmojiEditText.containsEmoji(text);
	}

	public static boolean isTooLong(String text) {
		return text != null && text.length() > MAX_LENGTH;
	}
}
