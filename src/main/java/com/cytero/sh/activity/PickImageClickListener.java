/*
 * On click, closes the given dialog and then, 100 ms later, asks the user-info activity to pick an
 * image from the gallery through a PickImageRunnable.
 */
package com.cytero.sh.activity;

import android.os.Handler;
import android.view.View;

import com.cytero.sh.util.CustomDialog;

class PickImageClickListener implements View.OnClickListener {

    final UserInfoActivity activity;
    private final CustomDialog dialog;

    PickImageClickListener(UserInfoActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // A new Handler binds to the looper of the clicking thread, so the runnable runs back on
        // that thread after the delay.
        new Handler().postDelayed(new PickImageRunnable(this), 100);
    }
}
