/*
 * Describes a karaoke recording by its save path. The constructor marks it available and no method
 * clears that flag, so isRecordingAvailable always returns true.
 */
package com.skt.jumpvr.model.unity;

public class KaraokeRecording {

    private String saveFilePath;

    private boolean recording;

    public KaraokeRecording(String saveFilePath) {
        this.recording = true;
        this.saveFilePath = saveFilePath;
    }

    /**
     * The accessor name differs from the field it returns, saveFilePath, which is null if the
     * constructor was given null.
     */
    public String getSavedFilePath() {
        return saveFilePath;
    }

    public boolean isRecordingAvailable() {
        return this.recording;
    }

    @Override
    public String toString() {
        return "KaraokeRecording{" +
                "saveFilePath='" + saveFilePath + '\'' +
                ", recording=" + recording +
                '}';
    }
}
