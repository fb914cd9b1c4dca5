/*
 * Consumes the menu key's down event on the view it listens on, and dismisses the capture
 * activity's popup window if one is set; the up event and all other keys return false.
 */
package com.cytero.sh.activity;

import android.view.KeyEvent;
import android.view.View;

class MenuKeyListener implements View.OnKeyListener {

    final CaptureActivity activity;

    MenuKeyListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (event.getKeyCode() == KeyEvent.KEYCODE_MENU)) {
            if (activity.popupWindow != null) {
                activity.popupWindow.dismiss();
            }
            return true;
        }
        return false;
    }
}
