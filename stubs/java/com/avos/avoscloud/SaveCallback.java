// Stand-in for the LeanCloud SDK's save completion callback.
package com.avos.avoscloud;

public abstract class SaveCallback {
	public abstract void done(AVException e);
}
