/*
 * Enables the profile's swipe-to-refresh only while the app bar offset is exactly 0, and any
 * collapse disables it.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.appbar.AppBarLayout

class ProfileAppBarListener(val fragment: ProfileFragmentV2): AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        fragment.binding.swipeRefresh.isEnabled = offset == 0
    }
}
