/*
 * Default uncaught-exception handler that writes the throwable's stack trace to a new file in the
 * cache "log" directory, with package, version and device details. It shows a crash toast on a
 * helper thread. Then, unless the previous handler takes over, it waits two seconds and ends the
 * process. The context field is shared with ToastThread, which reads it to show the toast.
 * CrashReporter installs this handler and later trims the files it writes.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.os.Build;

import com.cytero.app.MainApp;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.UUID;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.defaultHandler = previousHandler;
        this.context = context;
    }

    private boolean writeCrashLog(Throwable ex) {
        boolean handleStatus = false;

        // Any non-null throwable counts as handled, even when writing the file fails; that failure
        // is only logged.
        if (ex != null) {
            new ToastThread(this).start();
            handleStatus = true;

            Date date = new Date();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            try {
                File file = MiscUtils.getCacheFile(context, "log");
                boolean mounted = true;
                // When the directory is missing and cannot be created, the IOException below sends
                // control to the catch, so no file is attempted.
                if (!file.exists()) {
                    mounted = file.mkdirs();
                }

                if (mounted) {
                    // A random UUID names each file, so separate crashes do not overwrite one
                    // another.
                    String uuid = UUID.randomUUID().toString();
                    String dumpPath = file + File.separator + uuid
                            + ".stacktrace";
                    BufferedWriter log = new BufferedWriter(new FileWriter(
                            dumpPath));
                    log.write("Package: " + context.getPackageName() + "\n");
                    log.write("Version: " + MainApp.getInstance().versionCode
                            + "\n");
                    log.write("Android: " + Build.VERSION.RELEASE + "\n");
                    log.write("Manufacturer: " + Build.MANUFACTURER + "\n");
                    log.write("Model: " + Build.MODEL + "\n");
                    log.write("Date: " + date + "\n");
                    log.write("\n");
                    log.write(sw.toString());
                    log.flush();
                    log.close();
                } else {
                    throw new IOException("unable to make dirs");
                }
            } catch (Exception e) {
                Logger.info("unable to make crash log!!!");
            }
        }

        return handleStatus;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        boolean handled = writeCrashLog(ex);
        // The previous handler runs only when the throwable was not handled, which with
        // writeCrashLog means only for a null throwable.
        if (!handled && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {

            try {
                // The pause gives the toast thread about two seconds to display before the
                // analytics session is closed and the process is killed.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            MobclickAgent.onKillProcess(context);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);

        }
    }
}
