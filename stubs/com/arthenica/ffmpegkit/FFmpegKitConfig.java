// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No command runs; every session ends at once with a failing return code.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    public static void ignoreSignal(Signal signal) { }

    /** Cancels the session with this id (0: every session); no session runs here. */
    public static void nativeFFmpegCancel(long sessionId) { }
}
