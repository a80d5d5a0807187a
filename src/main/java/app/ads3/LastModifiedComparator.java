/*
 * Orders File objects by modification time, oldest first, by comparing their lastModified values
 * as Longs.
 */
package app.ads3;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Long.valueOf(((File) t).lastModified()).compareTo(Long.valueOf(((File) t2).lastModified()));
    }
}
