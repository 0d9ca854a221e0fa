/*
 * Gesture listener for the home banner area. The indexHolder array is its shared state: it is
 * passed along when a touch goes down, and its first slot is read on a single tap. A non-negative
 * index is then handed to the topic meetup adapter through HomeBannerConsumer.
 */
package com.skt.jumpvr.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.skt.jumpvr.activity.FunctionSelector;

import java.util.Optional;

public class HomeFragmentGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int DEFAULT_INDEX = 0;
    public final HomeFragment homeFragment;
    /**
     * One-element array shared with PagerPositionConsumer, so the value written there can be read
     * back in onSingleTapUp.
     */
    public final int[] indexHolder;

    public HomeFragmentGestureListener(final HomeFragment homeFragment, final int[] indexHolder) {
        super();
        this.homeFragment = homeFragment;
        this.indexHolder = indexHolder;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Does nothing when the banner binding is null. Otherwise it passes the binding's view
        // pager, with the holder, to PagerPositionConsumer.
        Optional.ofNullable(this.homeFragment.spaceBannerBinding).map(FunctionSelector.VIEW_PAGER_GETTER).ifPresent(new PagerPositionConsumer(this, this.indexHolder, 0));

        // GestureDetector only delivers later events such as onSingleTapUp when onDown returns
        // true.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        int idx = this.indexHolder[DEFAULT_INDEX];

        // A negative index, for example -1, skips the adapter call. A null adapter is skipped by
        // the Optional.
        if (idx >= DEFAULT_INDEX)
            Optional.ofNullable(this.homeFragment.topicMeetupAdapter).ifPresent(new HomeBannerConsumer(idx));

        return true;
    }
}
