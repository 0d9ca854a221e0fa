/*
 * Touch listener with four shared instances chosen by mode. Modes 0, 1, 3 and any other value
 * consume only masked action 2 (MotionEvent.ACTION_MOVE). Mode 2 instead forwards every event to
 * the view's own onTouchEvent and reports it as consumed.
 */
package com.skt.jumpvr.activity;

import android.view.MotionEvent;
import android.view.View;

import com.skt.jumpvr.fragment.MeetupRoomDonationSettingFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment2;
import com.skt.jumpvr.fragment.MySpaceSettingTraceFragment;

public final class TouchModeListener implements View.OnTouchListener {
    public static final TouchModeListener ROOM_MEETUP_CHECK = new TouchModeListener(0);

    public static final TouchModeListener DONATION_CHECK = new TouchModeListener(1);

    public static final TouchModeListener WEBVIEW_PASS = new TouchModeListener(2);

    public static final TouchModeListener TRACE_CHECK = new TouchModeListener(3);

    public final int mode;

    public TouchModeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                int a = RoomMeetupCreateActivity.DEFAULT_POSITION;
                // Returning true on move blocks drag handling in the view, while taps still reach
                // it.
                return motionEvent.getActionMasked() == 2;
            case 1:
                String TAG = MeetupRoomDonationSettingFragment.TAG;
                return motionEvent.getActionMasked() == 2;
            case 2:
                TAG = MeetupRoomFragment2.TAG;
                // The view handles the event itself, and returning true keeps the framework from
                // calling onTouchEvent a second time for the same event.
                view.onTouchEvent(motionEvent);
                return true;
            case 3:
            // Unknown mode values share the mode 3 behaviour.
            default:
                TAG = MySpaceSettingTraceFragment.Companion.getTAG();
                return motionEvent.getActionMasked() == 2;
        }
    }
}
