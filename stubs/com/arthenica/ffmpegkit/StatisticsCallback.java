// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No command runs; every session ends at once with a failing return code.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
