/*
 * Three shared instances select the behavior. MOVE_CHECK and MOVE_CHECK_ALT consume only move
 * events, letting down, up and cancel reach the view. CONSUME_TOUCH feeds every event to the view
 * itself and reports it handled.
 */
package com.skt.jumpvr.fragment;

import android.view.MotionEvent;
import android.view.View;

// 0, 2: ACTION_MOVE 여부를 반환하고, 1: 뷰에 이벤트를 넘긴 뒤 소비한다.
public final class MoveTouchListener2 implements View.OnTouchListener {

    public static final MoveTouchListener2 MOVE_CHECK = new MoveTouchListener2(0);

    public static final MoveTouchListener2 CONSUME_TOUCH = new MoveTouchListener2(1);

    public static final MoveTouchListener2 MOVE_CHECK_ALT = new MoveTouchListener2(2);

    public final int switchingField;

    public MoveTouchListener2(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (switchingField) {
            case 0:
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
            case 1:
                // onTouchEvent is called directly because returning true from onTouch stops the
                // normal dispatch to the view's own handler.
                view.onTouchEvent(event);
                return true;
            case 2:
            default:
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
    }
}
