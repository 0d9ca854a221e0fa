/*
 * Dialog button click listener with two shared instances, kinds 0 and 1; onClick ignores both the
 * kind and the pressed button, so both instances behave the same way.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;

public final class IflandMenuClickListener implements DialogInterface.OnClickListener {

    public static final IflandMenuClickListener CLOSE_LISTENER = new IflandMenuClickListener(0);
    public static final IflandMenuClickListener CONFIRM_LISTENER = new IflandMenuClickListener(1);

    public final int kind;

    public IflandMenuClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither button needs any extra handling.
    }
}
