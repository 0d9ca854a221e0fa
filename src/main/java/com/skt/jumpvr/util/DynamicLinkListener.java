/*
 * Success callback for a Firebase Dynamic Links lookup. It opens the resolved deep link through
 * LinkRouter.openInternalLink, falling back to the original URI when the result holds no data or
 * no link.
 */
package com.skt.jumpvr.util;

import android.app.Activity;
import android.net.Uri;

public final class DynamicLinkListener implements com.google.android.gms.tasks.OnSuccessListener<com.google.firebase.dynamiclinks.PendingDynamicLinkData> {
    public final Activity activity;
    public final Uri uri;

    public DynamicLinkListener(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingDynamicLinkData) {
        Activity mActivity = this.activity;
        Uri mUri = this.uri;
        com.google.firebase.dynamiclinks.PendingDynamicLinkData pendingDataWrapper = pendingDynamicLinkData;
        Uri dynamicUri = null;
        Uri dynamicUriByInternal = mUri;
        if (pendingDataWrapper != null) {
            dynamicUri = pendingDataWrapper.getLink();
        }
        // Logs null when nothing was resolved, just before the original URI is used instead.
        LogUtil.logDebug("w", "getDynamicLink: " + dynamicUri);
        if (dynamicUri == null) {
            LinkRouter.openInternalLink(mActivity, dynamicUriByInternal);
        } else {
            LinkRouter.openInternalLink(mActivity, dynamicUri);
        }
    }
}
