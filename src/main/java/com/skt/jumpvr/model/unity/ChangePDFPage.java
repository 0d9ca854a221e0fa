/*
 * Holds a file path with current and max page numbers. Nothing here checks current against max, so
 * callers must handle bounds themselves.
 */
package com.skt.jumpvr.model.unity;

public class ChangePDFPage {
    private int current;
    private String filePath;
    private int max;

    public int getCurrent() {
        return current;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getMax() {
        return max;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
