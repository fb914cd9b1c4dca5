/*
 * Bridge object exposed to page JavaScript in a WebView. Each @JavascriptInterface method forwards
 * its string arguments to one JavascriptWebViewCallback, tagged with a SHOW_* type code so the
 * callback can tell the calls apart. While no callback is set, calls are dropped silently.
 */
package com.cytero.sh.js;

import android.webkit.JavascriptInterface;

public class LoginOperation {
    public static final int SHOW_COUNTER = 4;
    public static final int SHOW_MAP = 1;
    public static final int SHOW_PAGER = 2;
    public static final int SHOW_TITLE = 3;
    private JavascriptWebViewCallback mWebViewCallback;

    /**
     * Factory that pairs a new bridge with its callback; setCallback can replace it later.
     */
    public static LoginOperation getInstance(JavascriptWebViewCallback callback) {
        LoginOperation js = new LoginOperation();
        js.setCallback(callback);
        return js;
    }

    public JavascriptWebViewCallback getCallback() {
        return this.mWebViewCallback;
    }

    public void setCallback(JavascriptWebViewCallback mWebViewCallback) {
        this.mWebViewCallback = mWebViewCallback;
    }

    @JavascriptInterface
    public void showCounter(String pointId) {
        if (this.mWebViewCallback != null) {
            this.mWebViewCallback.onCallback(SHOW_COUNTER, pointId);
        }
    }

    @JavascriptInterface
    public void showMap(String pointId, String id) {
        if (this.mWebViewCallback != null) {
            this.mWebViewCallback.onCallback(SHOW_MAP, pointId, id);
        }
    }

    @JavascriptInterface
    public void showPager(String index) {
        if (this.mWebViewCallback != null) {
            this.mWebViewCallback.onCallback(SHOW_PAGER, index);
        }
    }

    @JavascriptInterface
    public void showTitle(String title) {
        if (this.mWebViewCallback != null) {
            this.mWebViewCallback.onCallback(SHOW_TITLE, title);
        }
    }

    /**
     * Receives the type code and the raw arguments in call order; the bridge methods ignore the
     * returned boolean.
     */
    public interface JavascriptWebViewCallback {
        boolean onCallback(int type, String... args);
    }
}
