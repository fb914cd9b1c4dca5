package com.cytero.sh.router;

import android.view.View;
import android.view.View.OnClickListener;

class RouterAddBindClickListener implements OnClickListener {
    final RouterAddBindActivity activity;

    RouterAddBindClickListener(RouterAddBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showBackDialog();
    }
}
