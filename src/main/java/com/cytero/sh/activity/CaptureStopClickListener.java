package com.cytero.sh.activity;

import android.view.View;

/**
 * Click listener that opens the scan screen's popup menu.
 */
class CaptureStopClickListener implements View.OnClickListener {

    final CaptureActivity activity;

    CaptureStopClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu();
    }
}
