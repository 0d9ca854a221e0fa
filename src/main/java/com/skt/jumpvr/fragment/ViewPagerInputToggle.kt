/*
 * Turns user swiping on a ViewPager2 on or off by passing its Boolean argument straight to
 * isUserInputEnabled.
 */
package com.skt.jumpvr.fragment

import androidx.viewpager2.widget.ViewPager2

internal class ViewPagerInputToggle(
    private val pager: ViewPager2
) : Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        pager.isUserInputEnabled = isEnabled
    }
}
