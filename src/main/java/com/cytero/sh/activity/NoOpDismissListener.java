/*
 * Ignores DialogPlus dismiss events; the activity reference is held, but dismissal triggers no
 * action here.
 */
package com.cytero.sh.activity;

import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnDismissListener;

class NoOpDismissListener implements OnDismissListener {

    final DialogMainActivity activity;

    NoOpDismissListener(DialogMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
    }
}
