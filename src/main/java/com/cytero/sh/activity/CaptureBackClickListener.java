/*
 * Forwards a click to the capture activity's stopAndFinish method; the clicked view is ignored.
 */
package com.cytero.sh.activity;

import android.view.View;

class CaptureBackClickListener implements View.OnClickListener {

    final CaptureActivity activity;

    CaptureBackClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stopAndFinish();
    }
}
