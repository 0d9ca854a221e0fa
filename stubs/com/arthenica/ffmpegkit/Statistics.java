// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No command runs; every session ends at once with a failing return code.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) { this.sessionId = sessionId; this.time = time; }

    public long getSessionId() { return sessionId; }
    /** Time of the output reached so far, in milliseconds. */
    public double getTime() { return time; }
}
