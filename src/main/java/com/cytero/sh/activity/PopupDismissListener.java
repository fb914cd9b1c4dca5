/*
 * Clears the capture activity's popupWindow reference when the popup is dismissed, so later null
 * checks see that no popup is showing.
 */
package com.cytero.sh.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final CaptureActivity activity;

    PopupDismissListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.popupWindow = null;
    }
}
