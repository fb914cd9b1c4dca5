/*
 * Shows the crash toast from its own thread while the handler writes the log.
 */
package com.cytero.sh.util;

import android.os.Looper;
import android.widget.Toast;

import com.cytero.app.R;

class ToastThread extends Thread {

    final CrashHandler crashHandler;

    ToastThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    public void run() {
        // A Toast needs a Looper on its thread, and loop() then lets the toast display.
        Looper.prepare();
        Toast.makeText(crashHandler.context, R.string.crash_toast_text, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
