// Stand-in for the LeanCloud SDK's save error.
package com.avos.avoscloud;

public class AVException extends Exception {
	public AVException(String message) {
		super(message);
	}
}
