/*
 * Watches every edit and, when one edit inserts two or more characters and any of them fails
 * isNonEmojiCharacter, restores the text captured just before the edit and moves the cursor to the
 * end. beforeTextChanged snapshots the text, and onTextChanged checks the inserted slice. The
 * resetText flag keeps the restoring setText from being snapshotted or checked again.
 */
package com.cytero.sh.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that rolls back any multi-character insertion containing a character outside the
 * ranges accepted by isNonEmojiCharacter.
 */
public class NoEmojiEditText extends EditText {

	String inputAfterText;
	int cursorPos;
	boolean resetText;

	private Context mContext;

	public NoEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		initEditText();
	}

	public NoEmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		initEditText();
	}

	public NoEmojiEditText(Context context) {
		super(context);
		this.mContext = context;
		initEditText();
	}

	/**
	 * Null or empty input returns false. Otherwise it tests char by char, so a character outside
	 * the basic plane is seen as two surrogate halves, which lie in the rejected range
	 * 0xD800–0xDFFF.
	 */
	public static boolean containsEmoji(String source) {
		if (!TextUtils.isEmpty(source)) {
			int len = source.length();
			for (int i = 0; i < len; i++) {
				char codePoint = source.charAt(i);
				if (!isNonEmojiCharacter(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
					return true;
				}
			}
		}
		return false;
	}

	private void initEditText() {
		addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (!resetText) {
					cursorPos = getSelectionEnd();
					// 这里用s.toString()而不直接用s是因为如果用s，
					// 那么，inputAfterText和s在内存中指向的是同一个地址，s改变了，
					// inputAfterText也就改变了，那么表情过滤就失败了
					inputAfterText = s.toString();
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!resetText) {
					// Single-character edits are never checked. Typing one supplementary character
					// inserts a surrogate pair (count 2), so it is caught. Pasting "ab" also gives
					// count 2, but both chars lie in 0x20–0xD7FF, so the paste stays.
					if (count >= 2) {// 表情符号的字符长度最小为2
						CharSequence input = s.subSequence(start, start + count);
						if (containsEmoji(input.toString())) {
							// Set before setText because setText fires this watcher again. The
							// nested beforeTextChanged skips the snapshot and the nested
							// onTextChanged clears the flag, so the next user edit is checked
							// normally.
							resetText = true;
							// 是表情符号就将文本还原为输入表情符号之前的内容
							setText(inputAfterText);
							CharSequence text = getText();
							if (text instanceof Spannable) {
								Spannable spanText = (Spannable) text;
								Selection.setSelection(spanText, text.length());//将光标移动最后面
							}
						}
					}
				} else {
					resetText = false;
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 判断字符是否为普通字符（非Emoji）
	 * 
	 * @param codePoint
	 *            比较的单个字符
	 * @return 非Emoji字符时返回true
	 */
	private static boolean isNonEmojiCharacter(char codePoint) {
		return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
				|| ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}

}
