/*
 * Wraps an error code and reports whether it marks a recording that is already running.
 */
package com.skt.jumpvr.model.unity;

import java.util.Objects;

public class Recording {

    private static final String ERROR_ALREADY_RECORDING = "021302";

    private String errorCode;

    /**
     * 이미 녹화중인 지 체크.
     */
    public boolean isRecordingAlready() {
        // A null code gives false. Otherwise surrounding spaces and letter case are ignored, so "
        // 021302 " matches.
        return !Objects.isNull(errorCode) && errorCode.trim().equalsIgnoreCase(ERROR_ALREADY_RECORDING);
    }

    @Override
    public String toString() {
        return "Recording{" +
                "errorCode='" + errorCode + '\'' +
                '}';
    }
}
