/*
 * Forwards every touch to the gesture detector. When a touch starts, it sets loadingKpopFlag to
 * true and stops the space banner from rolling; on release or cancel, it clears the flag and lets
 * the banner roll again.
 */
package com.skt.jumpvr.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class HomeTouchListener2 implements View.OnTouchListener {
    public final HomeFragment homeFragment;
    public final GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HomeFragment homeFragment = this.homeFragment;
        GestureDetector gestureDetector = this.gestureDetector;
        final String LOG_TAG = HomeFragment.LOG_TAG;

        Objects.requireNonNull(homeFragment);
        final int actionMasked = motionEvent.getActionMasked();
        gestureDetector.onTouchEvent(motionEvent);

        // ACTION_CANCEL is handled with ACTION_UP, so rolling is turned back on even when a parent
        // takes over the gesture.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            homeFragment.loadingKpopFlag.setValue(Boolean.TRUE);
            homeFragment.spaceBannerBinding.homeSpaceBanner.setEnableRolling(false);
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            homeFragment.loadingKpopFlag.setValue(Boolean.FALSE);
            homeFragment.spaceBannerBinding.homeSpaceBanner.setEnableRolling(true);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }

    public HomeTouchListener2(HomeFragment homeFragment, GestureDetector gestureDetector) {
        this.homeFragment = homeFragment;
        this.gestureDetector = gestureDetector;
    }
}
