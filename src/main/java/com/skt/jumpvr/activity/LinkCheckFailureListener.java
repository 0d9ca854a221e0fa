/*
 * Failure handler for a Google Play services Task started from LinkCheckActivity; it logs the
 * exception as a warning and does nothing else.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.util.LogUtil;

import com.google.android.gms.tasks.OnFailureListener;

public class LinkCheckFailureListener implements OnFailureListener {
    public LinkCheckFailureListener(final LinkCheckActivity activity) {

    }

    @Override
    public void onFailure(final Exception e) {
        int i = LinkCheckActivity.DEFAULT_VALUE;
        LogUtil.logWarning("LinkCheckActivity", "getDynamicLink:onFailure: " + e);
    }
}
