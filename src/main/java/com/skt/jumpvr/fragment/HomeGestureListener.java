/*
 * Gesture listener for the banner pager reached through marketingBannerBinding. It shares a
 * one-element position array with PagerPositionConsumer: onDown stores the pager's current item
 * there, wrapped into range, and onSingleTapUp reads it back to dispatch a banner click.
 */
package com.skt.jumpvr.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.skt.jumpvr.activity.FunctionSelector;

import java.util.Optional;

public class HomeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int DEFAULT_INDEX = 0;
    public final HomeFragment fragment;
    public final int[] currentIndex;

    public HomeGestureListener(final HomeFragment fragment, final int[] position) {
        this.fragment = fragment;
        this.currentIndex = position;
    }

    @Override
    public boolean onDown(final MotionEvent e) {
        Optional.ofNullable(this.fragment.marketingBannerBinding).map(FunctionSelector.RECOMMEND_VIEW_PAGER_GETTER)
                .ifPresent(new PagerPositionConsumer(this, this.currentIndex, 1));
        return true;
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        final int index = this.currentIndex[0];
        // A negative index skips the click, and a null popularMeetupAdapter makes the tap do
        // nothing.
        if (0 <= index) {
            Optional.ofNullable(this.fragment.popularMeetupAdapter).ifPresent(new BannerClickConsumer(index));
        }
        return true;
    }

}
