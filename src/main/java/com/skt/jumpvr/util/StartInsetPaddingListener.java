/*
 * A window-insets listener that sets a view's start padding to extraStart plus the left-side
 * inset, keeping the other paddings and returning the insets unconsumed.
 */
package com.skt.jumpvr.util;

import android.os.Build;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class StartInsetPaddingListener implements OnApplyWindowInsetsListener {
    public final float extraStart;

    public StartInsetPaddingListener(float extraStart) {
        this.extraStart = extraStart;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int newStart;
        // From API 28, a display cutout supplies its safe left inset; otherwise the system
        // window's left inset is used. For example, extraStart 12.0 plus a 24 px inset gives 36.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
            newStart = Math.round(extraStart + insets.getDisplayCutout().getSafeInsetLeft());
        } else {
            newStart = Math.round(extraStart + insets.getSystemWindowInsetLeft());
        }

        // Relative padding keeps its end value and plain padding keeps its right value, so only
        // the start side changes.
        if (view.isPaddingRelative()) {
            view.setPaddingRelative(newStart, view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        } else {
            view.setPadding(newStart, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        }

        return insets;
    }
}
