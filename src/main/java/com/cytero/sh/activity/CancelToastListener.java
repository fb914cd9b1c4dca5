/*
 * Shows a short toast on the activity whenever a DialogPlus dialog reports a cancel; the cancelled
 * dialog itself is not used.
 */
package com.cytero.sh.activity;

import android.widget.Toast;

import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnCancelListener;

class CancelToastListener implements OnCancelListener {

    final DialogMainActivity activity;

    CancelToastListener(DialogMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogPlus dialog) {
        Toast.makeText(activity,
                "cancel listener invoked!",
                Toast.LENGTH_SHORT).show();
    }
}
