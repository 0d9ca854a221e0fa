/*
 * Handles both buttons of a confirm dialog opened from the notice fragment. Both buttons dismiss
 * the dialog, and confirming also asks the parent MeetupRoomFragment to hide its notice menu view.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.skt.jumpvr.dialog.ConfirmDialog2;

public class ParentFragmentDialogListener implements ConfirmDialog2.ConfirmDialogListener {
    public final MeetupRoomNoticeFragment parentHost;

    public ParentFragmentDialogListener(final MeetupRoomNoticeFragment parentHost) {
        this.parentHost = parentHost;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        Fragment fragment = parentHost.getParentFragment();
        // Only a MeetupRoomFragment parent is told; a null or other parent fails instanceof and is
        // skipped.
        if (fragment instanceof MeetupRoomFragment) {
            ((MeetupRoomFragment) fragment).hideNoticeMenuView(true);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
