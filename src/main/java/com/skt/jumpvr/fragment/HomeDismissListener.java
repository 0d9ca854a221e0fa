/*
 * A stateless dialog dismiss listener exposed as one shared INSTANCE. Its onDismiss only reads
 * HomeFragment's log tag.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {

    public static final HomeDismissListener INSTANCE = new HomeDismissListener();

    public HomeDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        String logTag = HomeFragment.LOG_TAG;
    }
}
