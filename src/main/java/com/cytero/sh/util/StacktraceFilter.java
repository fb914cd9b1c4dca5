/*
 * Accepts only file names ending in ".stacktrace", which are the crash log files CrashHandler
 * writes.
 */
package com.cytero.sh.util;

import java.io.File;
import java.io.FilenameFilter;

class StacktraceFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
        return name.endsWith(".stacktrace");
    }
}
