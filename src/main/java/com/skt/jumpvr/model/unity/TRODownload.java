/*
 * Holds a size value as text.
 */
package com.skt.jumpvr.model.unity;

public class TRODownload {

    /**
     * Starts as an empty string rather than null.
     */
    private String traSize = "";

    public String getTraSize() {
        return traSize;
    }

    public void setTraSize(String traSize) {
        this.traSize = traSize;
    }

}
