/*
 * All three constants behave the same way. A move event is consumed, so the view's own move
 * handling never runs. Down, up and cancel return false and reach the view.
 */
package com.skt.jumpvr.fragment;

import android.view.MotionEvent;
import android.view.View;

// 모든 종류에서 ACTION_MOVE(2) 여부만 반환한다.
public final class ScrollTouchListener implements View.OnTouchListener {

    public static final ScrollTouchListener MOVE_CHECK = new ScrollTouchListener(0);

    public static final ScrollTouchListener MOVE_CHECK_LIST = new ScrollTouchListener(1);

    public static final ScrollTouchListener MOVE_CHECK_ALT = new ScrollTouchListener(2);

    public final int switchingField;

    public ScrollTouchListener(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (switchingField) {
            case 0:
                // getActionMasked strips the pointer index bits, so moves from a second finger
                // also compare equal to 2.
                return event.getActionMasked() == 2;
            case 1:
                return event.getActionMasked() == 2;
            default:
                return event.getActionMasked() == 2;
        }
    }
}
