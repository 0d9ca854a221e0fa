/*
 * Single shared touch listener that reports an event as consumed only when its masked action is 2
 * (MotionEvent.ACTION_MOVE), so taps and other actions pass through to the view.
 */
package com.skt.jumpvr.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * ACTION_MOVE 터치 이벤트만 소비하는 리스너.
 */
public final class MoveTouchFilter implements View.OnTouchListener {
    public static final MoveTouchFilter INSTANCE = new MoveTouchFilter();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int a = RoomMeetupCreateActivity.DEFAULT_POSITION;
        return motionEvent.getActionMasked() == 2;
    }
}
