/*
 * A window-insets listener that sets a view's end padding to extraEnd plus the right-side inset
 * and keeps the other three paddings. The insets are returned unconsumed, so they are still passed
 * on after this listener runs.
 */
package com.skt.jumpvr.util;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class EndInsetPaddingListener implements OnApplyWindowInsetsListener {

    public final float extraEnd;

    public EndInsetPaddingListener(float extraEnd) {
        this.extraEnd = extraEnd;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int newEnd;
        // From API 28, insets.b() supplies the value when non-null. Otherwise insets.getSystemWindowInsetRight() is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
            // For example, extraEnd 16.4 with a cutout safe inset of 80 px gives Math.round(96.4)
            // = 96.
            newEnd = Math.round(extraEnd + insets.getDisplayCutout().getSafeInsetRight());
        } else {
            newEnd = Math.round(extraEnd + insets.getSystemWindowInsetRight());
        }

        // A view using relative padding keeps its start value; otherwise its left value is kept.
        // Either way the right-side inset is what sets the end.
        if (view.isPaddingRelative()) {
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), newEnd, view.getPaddingBottom());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), newEnd, view.getPaddingBottom());
        }

        return insets;
    }
}
