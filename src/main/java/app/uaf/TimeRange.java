/*
 * Mutable pair of long start and end values, stored as given without any ordering check.
 */
package app.uaf;

public class TimeRange {

    public long start;
    public long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
