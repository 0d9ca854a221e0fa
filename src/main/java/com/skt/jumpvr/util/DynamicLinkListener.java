package com.skt.jumpvr.util;

import android.app.Activity;
import android.net.Uri;

public final class DynamicLinkListener implements z4.f_2 {
    public final Activity activity;
    public final Uri uri;

    public DynamicLinkListener(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Object pendingDynamicLinkData) {
        Activity mActivity = this.activity;
        Uri mUri = this.uri;
        u6.b_2 pendingDataWrapper = (u6.b_2) pendingDynamicLinkData;
        // Falls back to the original URI when no pending link data exists or it has no link.
        Uri dynamicUri = null;
        Uri dynamicUriByInternal = mUri;
        if (pendingDataWrapper != null) {
            dynamicUri = pendingDataWrapper.a();
        }
        // Logs the resolved link, which is null when the fallback URI will be used.
        LogUtil.logDebug("w", "getDynamicLink: " + dynamicUri);
        if (dynamicUri == null) {
            LinkRouter.openInternalLink(mActivity, dynamicUriByInternal);
        } else {
            LinkRouter.openInternalLink(mActivity, dynamicUri);
        }
    }
}
