/*
 * Turns message codes posted to the capture activity into loading-indicator changes: 100 shows
 * loading with one text, 200 dismisses it, and 300 shows another text and then finishes the
 * activity; other codes do nothing.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.os.Message;

class CaptureMessageHandler extends Handler {

    final CaptureActivity activity;

    CaptureMessageHandler(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                activity.showLoading("正在解析...");
                break;
            case 200:
                activity.dismissLoading();
                break;
            // The text is shown just before finish starts closing the screen.
            case 300:
                activity.showLoading("二维码有误");
                activity.finish();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
