// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No FFmpeg runs: a session ends at once, its output (the last argument) a
// plain copy of its first input (-i), successful unless the copy fails: no transcoding, filters or overlays.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    /** Creates the session and hands it, ended (its output copied), to completeCallback on another thread. */
    public static FFmpegSession executeWithArgumentsAsync(String[] arguments, FFmpegSessionCompleteCallback completeCallback,
            LogCallback logCallback, StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(arguments);
        new Thread(() -> {
            try {
                java.nio.file.Files.copy(java.nio.file.Paths.get(arguments[java.util.Arrays.asList(arguments).indexOf("-i") + 1]),
                        java.nio.file.Paths.get(arguments[arguments.length - 1]), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                session.end(0, null);
            } catch (Exception e) {
                session.end(1, e.toString());
            }
            if (completeCallback != null) completeCallback.apply(session);
        }).start();
        return session;
    }
}
