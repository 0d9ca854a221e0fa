/*
 * Holds a saved screen recording's file path and type; no code here assigns either field.
 */
package com.skt.jumpvr.model.unity;

public class ScreenRecordNtyInfo {

    private String saveFilePath;
    private int type;

    public String getFilePath() {
        return saveFilePath;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the same value as getFilePath.
     */
    public String path() {
        return this.saveFilePath;
    }

}
