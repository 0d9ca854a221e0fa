/*
 * Supplies two shared dialog click listeners, told apart only by an ordinal. A click runs no code
 * of its own, whichever ordinal the instance holds.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public static final DialogClickListener IFLAND_MENU_CLICK =  new DialogClickListener(0);
    public static final DialogClickListener PROFILE_TALK_CLICK = new DialogClickListener(1);

    public final int ordinal;

    public DialogClickListener(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        // both dialogs only close on this button
    }
}
