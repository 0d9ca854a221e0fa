package com.skt.jumpvr.util

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the system window insets on each insets pass, so its content stays clear of the
 * system bars; the insets are passed on unchanged.
 */
class ViewInsetsListener(private val view: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setPadding(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        return insets
    }
}
