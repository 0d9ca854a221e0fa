/*
 * On every touch in RoomMeetupCreateActivity, hides the soft keyboard through the root layout and
 * returns false, so the touch is not consumed and the view still handles it as usual.
 */
package com.skt.jumpvr.activity;

import android.view.MotionEvent;
import android.view.View;

import com.skt.jumpvr.util.DeviceUtil;

public final class RoomMeetupTouchListener implements View.OnTouchListener {
    public final RoomMeetupCreateActivity activity;
    public RoomMeetupTouchListener(RoomMeetupCreateActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onTouch(View view, MotionEvent motionEvent) {
        RoomMeetupCreateActivity activity = this.activity;
        DeviceUtil.hideKeyboard(activity.context, activity.binding.rootLayout);
        return false;
    }
}
