/*
 * Slides a view horizontally by animating translationX from its current value to the given
 * distance with a decelerating curve. The fast flag picks whether the animation uses the given
 * duration or one that is 100 ms longer.
 */
package com.skt.jumpvr.fragment;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class SlideAnimationRunnable implements Runnable {
    public final float distance;
    public final long duration;
    public final boolean fast;
    public final View target;

    public SlideAnimationRunnable(View view, float f, boolean fast, long j) {
        this.target = view;
        this.distance = f;
        this.fast = fast;
        this.duration = j;
    }

    @Override
    public final void run() {
        View view = this.target;
        float f = this.distance;
        boolean fast = this.fast;
        long j = this.duration;
        int i2 = IfhomeFragment.DEFAULT_STATE;
        // With a single value, the animation starts from the view's current translationX and ends
        // at distance.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationX", new float[]{f});
        // Non-fast slides run 100 ms longer.
        ofFloat.setDuration(fast ? j : j + ((long) 100));
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.start();
    }
}
