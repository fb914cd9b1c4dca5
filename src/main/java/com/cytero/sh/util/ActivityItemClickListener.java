package com.cytero.sh.util;

import android.view.View;
import android.widget.AdapterView;

class ActivityItemClickListener implements AdapterView.OnItemClickListener {
    final DialogFactory host;
    private final CustomDialog dialog;
    private final int position;

    ActivityItemClickListener(DialogFactory host,
                              CustomDialog dialog, int position) {
        this.host = host;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Only an activity that implements DialogItemsListener is told; the dialog's own position
        // goes first, then the clicked row.
        if (host.getContext() != null && host.getContext() instanceof DialogItemsListener) {
            ((DialogItemsListener) host.getContext()).onListItemClick(dialog, this.position,
                    position);
        }
    }
}
