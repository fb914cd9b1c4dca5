/*
 * Forwards a click to the capture activity's showPopupMenu method; the clicked view is ignored.
 */
package com.cytero.sh.activity;

import android.view.View;

class CaptureMenuClickListener implements View.OnClickListener {

    final CaptureActivity activity;

    CaptureMenuClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu();
    }
}
