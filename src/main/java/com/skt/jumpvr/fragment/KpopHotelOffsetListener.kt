/*
 * Enables swipe-to-refresh only when the app bar's vertical offset is exactly 0, that is, fully
 * expanded.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.appbar.AppBarLayout

class KpopHotelOffsetListener(val fragment: KpopHotelFragment)
        : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.binding.swipeLayout.isEnabled = verticalOffset == 0
    }
}
