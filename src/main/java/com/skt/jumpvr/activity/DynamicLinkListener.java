/*
 * Handles the result of a pending dynamic link lookup. It extracts the link, decodes it through
 * LinkRouter and stores a non-empty result as the pending deep link on the session manager. When
 * no link comes back it logs that and can show a toast. Every path ends by opening the landing
 * page.
 */
package com.skt.jumpvr.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.skt.jumpvr.R;
import com.skt.jumpvr.util.LinkRouter;
import com.skt.jumpvr.util.LogUtil;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import app.prefs.SessionManager;
import com.google.android.gms.tasks.OnSuccessListener;

public class DynamicLinkListener implements OnSuccessListener {

    public final LinkCheckActivity activity;
    public final boolean needToast;

    public DynamicLinkListener(LinkCheckActivity activity, boolean needToast) {
        this.activity = activity;
        this.needToast = needToast;
    }

    @Override
    public void onSuccess(Object pendingDynamicLinkData) {
        Uri deepLink = null;
        // A null result and a result without a link both take the no-link branch below.
        if (pendingDynamicLinkData != null) {
            deepLink = ((PendingDynamicLinkData) pendingDynamicLinkData).getLink();
        }
        if (deepLink != null) {
            LogUtil.logDebug("LinkCheckActivity", "getDynamicLink: " + deepLink);
            String dynamicUri = LinkRouter.decodeUrl(deepLink);
            LogUtil.logDebug("LinkCheckActivity", "getDynamicUri: " + dynamicUri);
            if (!TextUtils.isEmpty(dynamicUri)) {
                // Keep the resolved link on the shared session instance
                SessionManager.getInstance(activity);
                SessionManager.instance.pendingDeepLink = dynamicUri;
            }
        } else {
            LogUtil.logDebug("LinkCheckActivity", "getDynamicLink: no link found");
            if (needToast) {
                Toast.makeText(activity, R.string.deep_link_url_error, Toast.LENGTH_SHORT).show();
            }
        }

        // This runs after either branch, so the landing page opens even when decoding yields an
        // empty string or no link exists.
        activity.openLandingPage(false);
    }
}
