/*
 * Orders file path strings by modification time. For files modified at 100 and 200, swapping the
 * arguments to Long.compare puts the one at 200 ahead.
 */
package com.cytero.sh.util;

import java.io.File;
import java.util.Comparator;

class FileModifiedComparator implements Comparator {
    // Newest files first
    public int compareByModified(String left, String right) {
        File fileLeft = new File(left);
        File fileRight = new File(right);

        return Long.compare(fileRight.lastModified(), fileLeft.lastModified());
    }

    @Override
    public int compare(Object left, Object right) {
        return compareByModified((String) left, (String) right);
    }
}
