/*
 * Closes whichever BaseActivity it was built with when a view it listens on is clicked.
 */
package com.cytero.sh.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final BaseActivity activity;

    FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
