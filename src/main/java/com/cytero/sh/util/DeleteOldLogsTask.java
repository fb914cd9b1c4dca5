/*
 * Runnable that CrashReporter schedules after install to trim the crash log directory to its ten
 * newest files.
 */
package com.cytero.sh.util;

import android.content.Context;

class DeleteOldLogsTask implements Runnable {

    private Context context;

    public DeleteOldLogsTask(Context context) {
        this.context = context;
    }

    public void run() {
        CrashReporter.trimLogFiles(context);
    }
}
