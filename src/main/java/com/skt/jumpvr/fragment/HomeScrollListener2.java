/*
 * Ties the home header's amount scale to the vertical scroll offset of the home page's
 * NestedScrollView.
 */
package com.skt.jumpvr.fragment;

import androidx.core.widget.NestedScrollView;

import com.skt.jumpvr.util.DisplayUtil;

public class HomeScrollListener2 implements NestedScrollView.OnScrollChangeListener {
    public final HomeFragment fragment;

    public HomeScrollListener2(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
        // Fades the header out over the first 160dp of scrolling
        float ratio = (float) y / DisplayUtil.dpToPx(fragment.hostContext, 160);
        // Past 160dp the scale would turn negative, so it is clamped to 0. For example, if 160dp
        // is 320px, y = 160 gives ratio 0.5 and scale 0.5, and y = 480 gives scale 0.
        if (ratio > 1.0F) {
            fragment.binding.topLayout.setAmountScale(0.0F);
        } else {
            fragment.binding.topLayout.setAmountScale(1.0F - ratio);
        }
    }
}
