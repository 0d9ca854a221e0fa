/*
 * Enables pull-to-refresh only when the app bar offset is 0. Any other offset, such as -12,
 * disables it, and a null binding makes the !! throw.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.appbar.AppBarLayout

class LandAppBarOffsetListener(
    val fragment: LandFragment,
) : AppBarLayout.OnOffsetChangedListener {
    // SwipeRefreshLayout 레이아웃 최상단에서만 활성화 처리
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        i: Int,
    ) {
        fragment.binding!!.swipeLayout.isEnabled = i == 0
    }
}
