/*
 * Closes RouterSetSSIDActivity when a broadcast with action
 * com.cytero.sh.CYTERO_SH_ROUTER_SET_CLICKED arrives; other actions are ignored.
 */
package com.cytero.sh.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RouterSetSSIDFinishReceiver extends BroadcastReceiver {
    final RouterSetSSIDActivity activity;

    RouterSetSSIDFinishReceiver(RouterSetSSIDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a null action from throwing.
        if ("com.cytero.sh.CYTERO_SH_ROUTER_SET_CLICKED".equals(intent.getAction())) {
            this.activity.finish();
        }
    }
}
