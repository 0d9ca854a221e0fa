// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No FFmpeg runs: a session ends at once, its output (the last argument) a
// plain copy of its first input (-i), successful unless the copy fails: no transcoding, filters or overlays.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) { this.sessionId = sessionId; this.time = time; }

    public long getSessionId() { return sessionId; }
    /** Time of the output reached so far, in milliseconds. */
    public double getTime() { return time; }
}
