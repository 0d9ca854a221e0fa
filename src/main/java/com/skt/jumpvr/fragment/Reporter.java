/*
 * Static helpers for meetup-room screens, alongside a dismiss and result listener exposed as two
 * shared instances. applyDonationColor colours a text view from the fragment's toggle state and
 * returns its binding. showMessage sends the text to AnalyticsTracker as a room event.
 */
package com.skt.jumpvr.fragment;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.MeetupRoomDonationSettingBinding;

import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel;

public final class Reporter implements ActivityDialogs.DismissListener, MeetupRoomViewModel.ResultCallback2 {
    public static final Reporter AVATAR_DISMISS = new Reporter();
    public static final Reporter MEETUP_DISMISS = new Reporter();

    public static MeetupRoomDonationSettingBinding applyDonationColor(MeetupRoomDonationSettingFragment fragment,
                                                                      boolean enableDonation, TextView textView) {
        textView.setTextColor(fragment.getToggleColor(enableDonation));
        return fragment.getBinding();
    }

    /**
     * The string is resolved through fContext's resources, but the toast is created with aContext;
     * duration is passed to Toast as given.
     */
    public static void showToast(Context fContext, int message, Context aContext, int duration) {
        Toast.makeText(aContext, fContext.getResources().getString(message), duration).show();
    }

    public static void showMessage(MeetupRoomFragment fragment, String message) {
        AnalyticsTracker.getInstance(fragment.getContext()).trackRoomEvent(message);
    }

    @Override
    public void onResult(boolean success) {
        // Only reads MeetupRoomFragment's default room type; the success flag is not consulted.
        int roomType = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
    }

    @Override
    public void onDismiss() {
    }
}
