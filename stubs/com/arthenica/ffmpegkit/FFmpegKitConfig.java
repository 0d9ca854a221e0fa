// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No FFmpeg runs: a session ends at once, its output (the last argument) a
// plain copy of its first input (-i), successful unless the copy fails: no transcoding, filters or overlays.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    public static void ignoreSignal(Signal signal) { }

    /** Cancels the session with this id (0: every session); no session runs here. */
    public static void nativeFFmpegCancel(long sessionId) { }
}
