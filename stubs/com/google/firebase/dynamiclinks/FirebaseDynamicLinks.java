// Stand-in for Firebase Dynamic Links, which is not served: there is no link service here, so a link
// resolves to the deep link its "link" parameter carries (a long share link), else to itself (none when
// the intent carries no URI).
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
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
        String deep = link == null || !link.isHierarchical() ? null : link.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(deep == null ? link : Uri.parse(deep)));
    }
}
