/*
 * Action listener for a text dialog shown by MeetupRoomFragment; both buttons dismiss the
 * fragment's first dialog.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.dialog.TextDialog2;

public class MeetupRoomDialogListener implements TextDialog2.ActionListener {
    public final MeetupRoomFragment fragment;

    public MeetupRoomDialogListener(final MeetupRoomFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onConfirm() {
        this.fragment.getFirstDialog().dismiss();
    }

    @Override
    public void onCancel() {
        // Cancel also sets the meetup send-message state to 11 in the main view model before the
        // dialog closes.
        this.fragment.getMainViewModel().setMeetupSendMessageState(11);
        this.fragment.getFirstDialog().dismiss();
    }
}
