package com.skt.jumpvr.util;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * When a share link can't be resolved, the link itself is opened as an internal link.
 */
public final class DynamicLinkFailureListener implements OnFailureListener {
    public final Activity activity;
    public final Uri uri;

    public DynamicLinkFailureListener(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtil.logError("w", "getDynamicLink failed: " + e);
        LinkRouter.openInternalLink(activity, uri);
    }
}
