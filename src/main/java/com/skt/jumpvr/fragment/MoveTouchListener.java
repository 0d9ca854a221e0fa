/*
 * Touch listener that consumes ACTION_MOVE events and returns false for every other action, so the
 * view still handles downs, ups and cancels itself. Both shared instances give the same result for
 * every event.
 */
package com.skt.jumpvr.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class MoveTouchListener implements View.OnTouchListener {
    public static final MoveTouchListener DONATION_MOVE_LISTENER = new MoveTouchListener(0);

    public static final MoveTouchListener DONATION_MOVE_LISTENER_ALT = new MoveTouchListener(1);
    public final int type;

    public MoveTouchListener(final int type) {
        this.type = type;
    }

    // Consumes only move events
    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        final int type = this.type;
        if (type == 0) {
            return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

}
