/*
 * Touch listener that consumes move gestures only: onTouch returns true when the masked action is
 * ACTION_MOVE (value 2) and false otherwise, leaving down, up and other actions to the view. There
 * are three shared instances for kinds 0 to 2. Their branches differ only in the constant they
 * read, so all three behave the same.
 */
package com.skt.jumpvr.fragment;

import android.view.MotionEvent;
import android.view.View;

public final class TouchMoveListener implements View.OnTouchListener {

    /**
     * Shared instances let callers reuse a listener instead of allocating one per view.
     */
    public static final TouchMoveListener ACTION_MOVE_TOUCH_0 = new TouchMoveListener(0);
    public static final TouchMoveListener ACTION_MOVE_TOUCH_1 = new TouchMoveListener(1);
    public static final TouchMoveListener ACTION_MOVE_TOUCH_2 = new TouchMoveListener(2);
    public final int kind;

    public TouchMoveListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean isMove;
        switch (this.kind) {
            case 0:
                int state = ProfileSettingsFragment.DEFAULT_STATE;
                // getActionMasked strips the pointer index bits, so the comparison sees only the
                // bare action code.
                if (motionEvent.getActionMasked() == 2) {
                    isMove = true;
                } else {
                    isMove = false;
                }
                return isMove;
            case 1:
                String tag = MeetupRoomDonationSettingFragment.TAG;
                if (motionEvent.getActionMasked() == 2) {
                    isMove = true;
                } else {
                    isMove = false;
                }
                return isMove;
            default:
                String tag2 = MeetupRoomDonationSettingFragment.TAG;
                if (motionEvent.getActionMasked() == 2) {
                    isMove = true;
                } else {
                    isMove = false;
                }
                return isMove;
        }
    }
}
