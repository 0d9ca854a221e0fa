package com.skt.jumpvr.fragment

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Shows the short-form button on downward scroll and hides it on upward scroll, judged by the sign
 * of dy.
 */
class MySpaceFeedScrollListener(val feedFragment: MySpaceFeedFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Small scroll deltas are ignored so the button does not flicker
        if (abs(dy) > 2) feedFragment.binding.showFabShortform = dy > 0
    }
}
