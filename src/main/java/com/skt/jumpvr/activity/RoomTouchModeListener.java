/*
 * Touch listener with four shared instances, one per mode. In every mode, including unknown
 * values, it consumes an event only when the masked action is 2 (MotionEvent.ACTION_MOVE) and lets
 * all other actions pass. All four instances therefore return the same result for the same event.
 */
package com.skt.jumpvr.activity;

import android.view.MotionEvent;
import android.view.View;

import com.skt.jumpvr.fragment.BaseMeetupFragment;
import com.skt.jumpvr.fragment.MeetupRoomDonationSettingFragment;

public final class RoomTouchModeListener implements View.OnTouchListener {
    public static final RoomTouchModeListener ROOM_MEETUP_MOVE = new RoomTouchModeListener(0);

    public static final RoomTouchModeListener FRAGMENT_MOVE = new RoomTouchModeListener(1);

    public static final RoomTouchModeListener DONATION_MOVE = new RoomTouchModeListener(2);

    public static final RoomTouchModeListener DEFAULT_MOVE = new RoomTouchModeListener(3);

    public final int mode;

    public RoomTouchModeListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            // Returning true for move events stops the touched view's own onTouchEvent from seeing
            // drags, while down and up events still reach it.
            case 0:
                int i = RoomMeetupCreateActivity.DEFAULT_POSITION;
                return motionEvent.getActionMasked() == 2;

            case 1:
                String TAG = BaseMeetupFragment.TAG;
                return motionEvent.getActionMasked() == 2;

            case 2:
                TAG = MeetupRoomDonationSettingFragment.TAG;
                return motionEvent.getActionMasked() == 2;

            // Mode 3, negative values and values above 3 all land here and behave like the other
            // modes.
            case 3:
            default:
                TAG = MeetupRoomDonationSettingFragment.TAG;
                return motionEvent.getActionMasked() == 2;

        }

    }
}
