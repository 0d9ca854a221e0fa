// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No command runs; every session ends at once with a failing return code.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    /** Creates the session and hands it, ended with a failing return code, to completeCallback on another thread. */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(arguments);
        new Thread(() -> {
            session.fail("ffmpeg-kit is not available");
            if (completeCallback != null) completeCallback.apply(session);
        }).start();
        return session;
    }
}
