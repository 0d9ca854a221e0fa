// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No FFmpeg runs: a session ends at once, its output (the last argument) a
// plain copy of its first input (-i), successful unless the copy fails: no transcoding, filters or overlays.
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private final long sessionId = NEXT_ID.getAndIncrement();
    private final long createTime = System.currentTimeMillis();
    private final String[] arguments;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile long endTime;
    private volatile String failStackTrace;

    FFmpegSession(String[] arguments) { this.arguments = arguments; }

    void end(int code, String trace) {
        failStackTrace = trace;
        returnCode = new ReturnCode(code);
        endTime = System.currentTimeMillis();
        state = code == 0 ? SessionState.COMPLETED : SessionState.FAILED;
    }

    public long getSessionId() { return sessionId; }
    public String[] getArguments() { return arguments; }
    public SessionState getState() { return state; }
    public ReturnCode getReturnCode() { return returnCode; }
    public long getDuration() { return endTime == 0 ? 0 : endTime - createTime; }
    public String getAllLogsAsString() { return ""; }
    public String getFailStackTrace() { return failStackTrace; }
}
