// Stand-in for Firebase Dynamic Links, which is not served: there is no link service here, so the
// link an intent was opened with is the link it resolves to (none when the intent carries no URI).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent == null ? null : intent.getData();
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }

    /** A share link resolves to itself. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
