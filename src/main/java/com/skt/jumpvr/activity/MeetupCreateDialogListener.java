/*
 * Handles the meetup creation confirm dialog: confirming asks the view model to create the meetup
 * for the activity and then closes the dialog, while cancelling only closes it.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;

import com.skt.jumpvr.dialog.ConfirmDialog2;

public class MeetupCreateDialogListener implements ConfirmDialog2.ConfirmDialogListener {

    public final RoomMeetupCreateActivity activity;

    public MeetupCreateDialogListener(final RoomMeetupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(final DialogInterface dialog) {
        // Any exception from createMeetup is only printed, so the dialog below still closes.
        try {
            activity.viewModel.createMeetup(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        dialog.dismiss();
    }
}
