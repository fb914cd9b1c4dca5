/*
 * Forwards a tap on a dialog's list row to the activity behind the dialog host, along with the
 * dialog and the request code this listener was built with.
 */
package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class ActivityChoiceClickListener implements AdapterView.OnItemClickListener {
    final DialogFactory host;
    private final CustomDialog dialog;
    /**
     * Fixed when the listener is built, so every row tapped in one dialog reports this same code
     * next to its position.
     */
    private final int requestCode;

    ActivityChoiceClickListener(DialogFactory host,
                              CustomDialog dialog, int requestCode) {
        this.host = host;
        this.dialog = dialog;
        this.requestCode = requestCode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Only an activity that implements DialogItemsListener is told; the dialog's request code
        // goes first, then the clicked row.
        if (host.getContext() != null && host.getContext() instanceof DialogItemsListener) {
            ((DialogItemsListener) host.getContext()).onListItemClick(dialog, this.requestCode,
                    position);
        }
    }
}
