/*
 * Keeps static timing state for the whole process: a tag from setTag and the wall-clock time of
 * the latest recordTime call.
 */
package tid.sktelecom.ssolib.common;

/**
 * TimeTracker
 *
 */
public class TimeTracker {
    private static long startTime;
    private static long lastTime;
    private static String tag;

    public static void setTag(String tagName) {
        tag = tagName;
    }

    public static void recordTime() {
        try {
            // Each call overwrites the previous value with milliseconds since the epoch.
            lastTime = System.currentTimeMillis();
        } catch (Exception e) {
        }
    }

    public static void markStart() {
    }

    public static void markRange(int fromDepth, int toDepth) {
    }

    public static void markStop() {
    }

    public static void markEnd() {
    }

    private static String getEmptyTag() {
        return "";
    }

}
