/*
 * Installs CrashHandler as the process-wide default handler, chaining any previous one. Five
 * seconds later it trims the crash log directory on a single-thread scheduler. Trimming lists the
 * ".stacktrace" files, sorts them newest first and deletes every one past the tenth.
 */
package com.cytero.sh.util;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CrashReporter {

    public static void install(Context context) {

        Thread.UncaughtExceptionHandler previousHandler = Thread
                .getDefaultUncaughtExceptionHandler();
        // Skipping an existing CrashHandler keeps repeated install calls from wrapping the handler
        // around itself.
        if (!(previousHandler instanceof CrashHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context,
                    previousHandler));
        }

        ScheduledExecutorService scheduler = Executors
                .newSingleThreadScheduledExecutor();
        scheduler.schedule(new DeleteOldLogsTask(context), 5,
                TimeUnit.SECONDS);
    }

    // Keeps only the ten newest crash logs
    static void trimLogFiles(Context context) {
        String[] files = getLogFiles(context);

        if (files != null) {
            int count = files.length;
            // The list is sorted newest first, so indices 10 and up hold the oldest files; with 13
            // files, indices 10, 11 and 12 are deleted.
            if (count > 10) {
                for (int i = 10; i < count; i++) {
                    new File(files[i]).delete();
                }
            }
        }
    }


    private static String[] getLogFiles(Context context) {

        String[] result = null;
        File dir = MiscUtils.getCacheFile(context, "log");
        boolean present = true;
        if (!dir.exists()) {
            present = dir.mkdirs();
        }
        if (present) {
            FilenameFilter filter = new StacktraceFilter();
            result = dir.list(filter);
            for(int i = 0; i<result.length; i++){
                // Names become full paths because FileModifiedComparator and the delete step build
                // File objects from these strings.
                result[i] = dir+File.separator+result[i];
            }
            Arrays.sort(result, new FileModifiedComparator());
        } else {
            result = new String[0];
        }
        return result;
    }
}
