/*
 * Keeps the profile view model's refresh type in step with the pager: page 0 selects the moment
 * refresh, and every other page selects the talk refresh.
 */
package com.skt.jumpvr.fragment

import androidx.viewpager2.widget.ViewPager2
import com.skt.jumpvr.viewmodel.ProfileOtherViewModel

class ProfilePageChangeCallback(
    private val fragment: ProfileFragmentV2
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Any other position, such as 1 or 2, falls through to selectTalk.
        if (position == 0) {
            fragment.otherViewModel.setRefreshType(ProfileOtherViewModel.ProfileRefreshType.selectMoment)
        } else {
            fragment.otherViewModel.setRefreshType(ProfileOtherViewModel.ProfileRefreshType.selectTalk)
        }
    }
}
