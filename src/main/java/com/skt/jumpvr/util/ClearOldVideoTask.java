/*
 * Swaps the saved avatar video path for a new one. It first deletes the previous file, but only
 * when that path is local (no leading http), differs from the new path ignoring case, and exists.
 * A failed delete is printed, and the new path is saved either way.
 */
package com.skt.jumpvr.util;

import java.io.File;

public class ClearOldVideoTask implements Runnable {
    public final String videoPath;

    public ClearOldVideoTask(final String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        final String oldVideoPath = AppPreferences.getAvatarVideoPath();
        if (oldVideoPath != null) {
            try {
                if (!oldVideoPath.startsWith("http") && !oldVideoPath.equalsIgnoreCase(videoPath)) {
                    final File file = new File(oldVideoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        AppPreferences.setAvatarVideoPath(videoPath);
    }
}
