/*
 * Ignores DialogPlus cancel events; cancelling does nothing beyond what the dialog itself does.
 */
package com.cytero.sh.activity;

import com.cytero.sh.widgets.dialogplus.DialogPlus;
import com.cytero.sh.widgets.dialogplus.OnCancelListener;

class DialogCancelListener implements OnCancelListener {

    final DialogMainActivity activity;

    DialogCancelListener(DialogMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogPlus dialog) {
    }
}
