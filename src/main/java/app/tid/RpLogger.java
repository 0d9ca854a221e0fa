/*
 * Writes Logcat messages under one tag, but only while the static enabled flag is set. Each
 * message is framed with up to two calling frames from the stack and closed by a separator line.
 * Every log method goes through buildLogMessage except logException, which prints the prefix and
 * the exception message directly. The same class also serves as a Gson ObjectConstructor that
 * yields empty ConcurrentHashMaps, and as a Sentry date provider backed by the system clock.
 */
package app.tid;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.internal.ObjectConstructor;

import io.sentry.transport.ICurrentDateProvider;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class RpLogger implements ObjectConstructor, ICurrentDateProvider {

    /**
     * Static booleans start false, so nothing is logged until some caller sets this.
     */
    public static boolean enabled;

    public static int depth = 0;

    public static void logVerbose(String prefix, String message) {
        if(!enabled)
            return;
        if(message == null)
            return;
        Log.v("RpClient_", buildLogMessage(prefix, message));
    }


    public static void logDebug(String message) {
        if(!enabled)
            return;
        if(message == null)
            return;
        Log.d("RpClient_", buildLogMessage("", message));
    }

    public static void logInfo(String prefix, String message) {
        if(!enabled)
            return;
        if(message == null)
            return;

        Log.i("RpClient_", buildLogMessage(prefix, message));
    }

    public static void logWarning(String prefix, String message) {
        if(!enabled)
            return;
        if(message == null)
            return;

        Log.w("RpClient_", buildLogMessage(prefix, message));
    }

    public static void logError(String message) {
        if(!enabled)
            return;
        if(message == null)
            return;

        Log.e("RpClient_", buildLogMessage("", message));
    }

    public static void logErrorWithTag(String prefix, String message) {
        if(!enabled)
            return;
        if(message == null)
            return;

        Log.e("RpClient_", buildLogMessage(prefix, message));
    }

    public static void logException(String prefix, Exception e) {
        if(!enabled)
            return;

        Log.e("RpClient_", prefix + ": " + e.getMessage());
    }

    public static void logLongDebug(String prefix, String message) {
        int MAX_LENGTH = 4000;
        if(!enabled)
            return;
        if(message == null)
            return;

        // Logcat cuts long entries, so only text over 4000 characters is split. For example, 9000
        // characters gives chunkCount 2 and the chunks 0-4000, 4000-8000 and 8000-9000, each
        // framed on its own.
        if(message.length()>MAX_LENGTH)
        {
            Log.v("RpClient_", "msg.length = " + message.length() );
            int chunkCount = message.length() / MAX_LENGTH;     // integer division
            for (int i = 0; i <= chunkCount; i++) {
                int max = MAX_LENGTH * (i + 1);
                if (max >= message.length()) {
                    Log.d("RpClient_", buildLogMessage(prefix, message.substring(MAX_LENGTH * i)));
                } else {
                    Log.d("RpClient_", buildLogMessage(prefix, message.substring(MAX_LENGTH * i, max)));
                }
            }
        } else {
            Log.d("RpClient_", buildLogMessage(prefix, message));
        }

    }

    /**
     * Lowers depth without going below zero and always returns 0. src is not read.
     */
    public static float decrementDepth(String src) {
        if(depth > 0)
            depth--;
        return 0f;
    }

    public static String buildLogMessage(String prefix, String message) {
        String indent = " ";

        StringBuilder calleeString = new StringBuilder();
        StringBuilder msgBuilder = new StringBuilder(prefix + " ");

        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();


        // 로거 외부의 첫 프레임 바로 앞 위치, 찾지 못하면 -1
        int traceIdx = -1;
        // Starting at 5 means the innermost entries are never examined. On a stack of six or fewer
        // entries the loop does not run and traceIdx stays -1.
        for(int i = 5; i < traceElements.length; i++) {
            if(!TextUtils.equals(traceElements[i].getClassName(), RpLogger.class.getName())) {
                traceIdx = i - 1;
                break;
            }
        }

        // Caller 및 HOST 함수 표시 수를 제한
        int showFunctionCntMax = 2;
        // Caps the count near the end of the stack. For example, with 20 frames and traceIdx 6 the
        // count is 2, printing frame 8 and then frame 7. With traceIdx 18 the count stays 2, and
        // idx 20 is skipped by the check below.
        int showFunctionCnt = (traceIdx + showFunctionCntMax >  traceElements.length) ? traceElements.length - traceIdx - 1 : showFunctionCntMax;

        // Walks from the outer caller inward, adding three spaces of indent per step. A line break
        // follows only the first printed frame, so the output is at most two lines of Class.method
        // (File:line).
        for(int i = showFunctionCnt ; i>=1 ; i--) {
            int idx = i + traceIdx;
            if(idx < traceElements.length) {
                calleeString.append(prefix);
                calleeString.append(indent);
                String fullClassName = traceElements[idx].getClassName();
                String className = TextUtils.isEmpty(fullClassName) ? "" :
                        fullClassName.substring(fullClassName.lastIndexOf(".")+1);
                calleeString.append(className).append(".");
                calleeString.append(traceElements[idx].getMethodName()).append(" ");
                calleeString.append(" (").append(traceElements[idx].getFileName()).append(":").append(traceElements[idx].getLineNumber()).append(")");
                indent += "   ";
                if(i==showFunctionCnt)
                calleeString.append("\n");
            }
        }


        msgBuilder.append(calleeString.toString());
        msgBuilder.append( "\n" );
        msgBuilder.append( prefix );
        msgBuilder.append( " " );

        msgBuilder.append(message).append("\n").append(prefix).append(" ");
        // A fixed separator closes each entry so consecutive entries stay apart in the log.
        msgBuilder.append("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500");



        return msgBuilder.toString();
    }

    /**
     * The class holds no instance fields, so all three instances behave the same.
     */
    public static final RpLogger INSTANCE = new RpLogger();
    public static final RpLogger SECOND_INSTANCE = new RpLogger();
    public static final ICurrentDateProvider DATE_PROVIDER = new RpLogger();

    public RpLogger() {
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }

    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

}
