/*
 * Handles the exit button of a meetup room's guest exit popup. It records an analytics event
 * carrying whether this is the first exit, then dismisses the dialog and asks the fragment to
 * leave the land with the stored exit type.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

import analytics.AnalyticsParams;

import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.StringUtil;

import java.util.Objects;

import org.json.JSONException;

public final class MeetupExitClickListener implements DialogInterface.OnClickListener {
    public final MeetupRoomFragment fragment;
    public final boolean firstExit;
    public final int exitType;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        MeetupRoomFragment meetupRoomFragment = this.fragment;
        boolean z10 = this.firstExit;
        int i11 = this.exitType;
        int i12 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        // A null fragment fails here, before any analytics call or dismissal.
        Objects.requireNonNull(meetupRoomFragment);
        try {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(meetupRoomFragment.getContext());
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.putProperty("FIRST_EXIT_YN", StringUtil.toYesNo(z10));
            // A JSONException while building or sending the event is dropped, so the dialog still
            // closes and exitLand still runs.
            analyticsTracker.trackEventWithProperties("TAP_GUEST_EXIT_POPUP_EXIT", analyticsParams);
        } catch (JSONException unused) {
        }
        dialogInterface.dismiss();
        meetupRoomFragment.exitLand(i11);
    }

    public MeetupExitClickListener(MeetupRoomFragment meetupRoomFragment, boolean z10, int i10) {
        this.fragment = meetupRoomFragment;
        this.firstExit = z10;
        this.exitType = i10;
    }
}
