/*
 * Two comparators chosen by kind: kind 0 follows InstrumentData's own ordering, and any other kind
 * sorts files newest first by last-modified time.
 */
package app.sort;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;
import java.util.Comparator;

public final class SortingComparator implements Comparator {
    public static final SortingComparator CRASH_REPORT = new SortingComparator(0);
    public static final SortingComparator LAST_MODIFIED = new SortingComparator(1);
    public final int kind;

    public SortingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0: return ((InstrumentData) o).compareTo((InstrumentData) o1);
            // The arguments are swapped to reverse the order, and Long.compare avoids the overflow
            // that subtracting timestamps could cause.
            default: return Long.compare(((File) o1).lastModified(), ((File) o).lastModified());
        }
    }
}
