/*
 * Holds a list of motion-capture paths and one thumbnail path behind getters and setters. The list
 * setter stores the given reference as is, without copying it.
 */
package com.skt.jumpvr.model.unity;

import java.util.List;

public class AvatarVideo {
    private List<String> MontionCapturePath;
    private String ThumbnailPath;

    public List<String> getMontionCapturePath() {
        return MontionCapturePath;
    }

    public String getThumbnailPath() {
        return ThumbnailPath;
    }

    public void setMontionCapturePath(List<String> montionCapturePath) {
        MontionCapturePath = montionCapturePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        ThumbnailPath = thumbnailPath;
    }
}
