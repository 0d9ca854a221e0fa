/*
 * A window-insets listener that sets a view's top padding to extraTop plus the system window top
 * inset, keeping the other paddings; it has no cutout branch and returns the insets unconsumed.
 */
package com.skt.jumpvr.util;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopInsetPaddingListener implements OnApplyWindowInsetsListener {
    public final float extraTop;

    public TopInsetPaddingListener(float extraTop) {
        this.extraTop = extraTop;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // For example, extraTop 8.0 with a 63 px status bar inset gives 71.
        int newTop = Math.round(extraTop + insets.getSystemWindowInsetTop());

        // Relative padding keeps start and end; otherwise left and right are kept.
        if (view.isPaddingRelative()) {
            view.setPaddingRelative(view.getPaddingStart(), newTop, view.getPaddingEnd(), view.getPaddingBottom());
        } else {
            view.setPadding(view.getPaddingLeft(), newTop, view.getPaddingRight(), view.getPaddingBottom());
        }

        return insets;
    }
}
