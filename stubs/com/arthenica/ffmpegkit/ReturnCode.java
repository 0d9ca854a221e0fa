// Stand-in for ffmpeg-kit (com.arthenica.ffmpegkit), which is not served and whose native FFmpeg cannot load
// here: only the members the app calls. No FFmpeg runs: a session ends at once, its output (the last argument) a
// plain copy of its first input (-i), successful unless the copy fails: no transcoding, filters or overlays.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;
    private final int value;

    public ReturnCode(int value) { this.value = value; }

    public static boolean isSuccess(ReturnCode returnCode) { return returnCode != null && returnCode.value == SUCCESS; }
    public static boolean isCancel(ReturnCode returnCode) { return returnCode != null && returnCode.value == CANCEL; }
    public int getValue() { return value; }

    @Override
    public String toString() { return String.valueOf(value); }
}
