/*
 * Carries the exit activity, the chosen deletion type id and the deletion message as a
 * MemberExitConfirmDialog ExitListener; the class declares only its constructor.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.MemberExitConfirmDialog;

public class MemberExitDeleteCallback implements MemberExitConfirmDialog.ExitListener {
    public final MemberExitActivity activity;
    public final int deleteTypeId;
    public final String deleteMsg;

    public MemberExitDeleteCallback(final MemberExitActivity activity, final int deleteTypeId, final String deleteMsg) {
        this.activity = activity;
        this.deleteTypeId = deleteTypeId;
        this.deleteMsg = deleteMsg;
    }
}
