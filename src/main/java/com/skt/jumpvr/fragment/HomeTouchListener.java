/*
 * Forwards every touch on a view to a gesture detector and, on press and release, sets the home
 * fragment's marketing loading flag and turns the banner's rolling off or back on.
 */
package com.skt.jumpvr.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class HomeTouchListener implements View.OnTouchListener {
    public final HomeFragment fragment;
    public final GestureDetector gestureDetector;

    public HomeTouchListener(HomeFragment fragment, GestureDetector gestureDetector) {
        this.fragment = fragment;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        this.gestureDetector.onTouchEvent(motionEvent);
        // stop the banner rolling while the user is touching
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.fragment.loadingMarketingFlag.setValue(Boolean.TRUE);
            this.fragment.marketingBannerBinding.homeSpaceBanner.setEnableRolling(false);
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // CANCEL is handled like UP, so rolling resumes even when the gesture ends without a
            // normal release.
            this.fragment.loadingMarketingFlag.setValue(Boolean.FALSE);
            this.fragment.marketingBannerBinding.homeSpaceBanner.setEnableRolling(true);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs; ACTION_MOVE and other actions change no state here.
        return false;
    }
}
