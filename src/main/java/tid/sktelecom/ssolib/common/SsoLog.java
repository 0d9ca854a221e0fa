/*
 * A static logging helper that writes to Android's Log only when tracing is enabled, prefixing
 * each message with the calling frames found by walking the current stack. The public level
 * methods warn, info, error, debug and logPerformance all pass through log and then print. A
 * separate logging flag decides only whether deleteLogFile removes a log file under external
 * storage.
 */
package tid.sktelecom.ssolib.common;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;


public class SsoLog {
    /**
     * 1 prints only the immediate caller's frame. With 0 or less the stack walk is skipped, and
     * print replaces an empty or null message with TRACE_LOG.
     */
    private static int stackDepth = 1;
    private static String logTag = "_SSOLib_";
    private static String PERFORMANCE_TAG = "_SSO_PERFORMANCE_";
    private static String logFileTag = null;
    /**
     * Both flags start false, so nothing prints until setTraceEnabled(true) is called.
     */
    private static boolean traceEnabled;
    private static boolean loggingEnabled;
    private static String logClassName;
    private static final SimpleDateFormat logDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS: ", Locale.getDefault());

    /**
     * Caches this class's name the first time; log compares it with each stack frame's class name.
     */
    private static String getLogClassName() {
        if (logClassName == null) {
            new SsoLog();
            logClassName = SsoLog.class.getName();
        }
        return logClassName;
    }

    public static String getTag() {
        return logTag;
    }

    public static void setTraceEnabled(boolean isTraceEnabled) {
        traceEnabled = isTraceEnabled;
    }

    public static void setLoggingEnabled(boolean isLoggingEnabled) {
        loggingEnabled = isLoggingEnabled;
    }

    /**
     * Check if logging option is enabled
     */
    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * The constants map in print to Log.d, Log.i, Log.e, Log.w and Log.v.
     */
    public enum LogLevel {
        d(0),
        i(1),
        e(2),
        w(3),
        v(4);

        private final int code;

        LogLevel(int code) {
            this.code = code;
        }
    }

    private static void log(LogLevel level, String tag, String message) {
        // All output is suppressed while tracing is off, whatever the level.
        if (traceEnabled == false) return;
        try {
            if (stackDepth > 0) {
                StackTraceElement[] stackElementList = Thread.currentThread().getStackTrace();
                int idx = 0;
                int stackFlag = 0;
                int stackStartIdx = 0;
                int printDepth = stackDepth;
                String callStackMessage = "";
                // Frames before the first SsoLog frame, such as getStackTrace itself, are skipped.
                // The first frame after the SsoLog run is the caller. For a stack of
                // getStackTrace, SsoLog.log, SsoLog.debug, AesCipher.decrypt, the start index
                // lands on AesCipher.decrypt. If no such frame exists, the index stays 0.
                for (idx = 0; idx < stackElementList.length; idx++) {
                    if (stackFlag == 0 && stackElementList[idx].getClassName().equals(getLogClassName())) {
                        stackFlag++;
                    } else if (stackFlag == 1 && !stackElementList[idx].getClassName().equals(getLogClassName())) {
                        stackStartIdx = idx;
                        break;
                    }
                }
                // Caps the depth so the loop below never indexes past the end of the array.
                if ((stackElementList.length - stackStartIdx) < printDepth) {
                    printDepth = stackElementList.length - stackStartIdx;
                }
                // Frames are joined from the caller outwards; with depth 2 the text reads
                // "A::f(10) << B::g(20)".
                for (idx = stackStartIdx; idx < (stackStartIdx + printDepth); idx++) {
                    if (idx == stackStartIdx) {
                        callStackMessage = stackElementList[idx].getClassName() + "::" + stackElementList[idx].getMethodName() + "(" + stackElementList[idx].getLineNumber() + ")";
                    } else {
                        callStackMessage += " << " + stackElementList[idx].getClassName() + "::" + stackElementList[idx].getMethodName() + "(" + stackElementList[idx].getLineNumber() + ")";
                    }
                }
                if (callStackMessage != null && callStackMessage.length() > 0) {
                    message = "[" + callStackMessage + "] " + message;
                }
            }
        } catch (Exception e) {

        }
        // Runs even when the stack walk threw; the message then prints without its bracketed
        // prefix.
        print(level, tag, message);
    }

    private static void print(LogLevel level, String tag, String message) {
        // The TRACE_LOG substitution applies only when the stack walk is off; otherwise the
        // message goes to Log unchanged.
        if (stackDepth <= 0) {
            message = (message != null && message.length() > 0 ? message : "TRACE_LOG");
        }
        switch (level) {
            case i:
                Log.i(tag, message);
                break;
            case e:
                Log.e(tag, message);
                break;
            case w:
                Log.w(tag, message);
                break;

            case d:
                Log.d(tag, message);
                break;
            case v:
                Log.v(tag, message);
                break;

            default:
                Log.d(tag, message);
                break;
        }
    }

    /**
     * Builds the path <external storage>/ssolog/<tag>_sso.log, giving "_sso.log" when logFileTag
     * is null. Runs only while file logging is enabled, whatever the trace flag is.
     */
    public static void deleteLogFile() {
        if (isLoggingEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.getExternalStorageDirectory());
            sb.append(File.separator);
            sb.append("ssolog");
            sb.append(File.separator);
            sb.append(logFileTag == null ? "" : logFileTag);
            sb.append("_");
            sb.append("sso.log");
            File file = new File(sb.toString());
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static void warn(String message) {
        log(LogLevel.w, getTag(), message);
    }

    public static void info(String message) {
        log(LogLevel.i, getTag(), message);
    }

    public static void error(String message) {
        log(LogLevel.e, getTag(), message);
    }

    /**
     * The tag overloads replace the default tag for a single message.
     */
    public static void error(String tag, String message) {
        log(LogLevel.e, tag, message);
    }

    public static void debug(String message) {
        log(LogLevel.d, getTag(), message);
    }

    public static void debug(String tag, String message) {
        log(LogLevel.d, tag, message);
    }

    /**
     * With label "A", event "B", from "1" and to "2", the message is ",A,B,1,2", logged at debug
     * level with performanceString as the tag.
     */
    public static void logPerformance(String performanceString, String labelString, String eventString, String fromString, String toString) {
        String logMsg = new StringBuilder().append(",").append(labelString).append(",").append(eventString).append(",")
                .append(fromString).append(",").append(toString).toString();
        log(LogLevel.d, performanceString, logMsg);
    }

}
