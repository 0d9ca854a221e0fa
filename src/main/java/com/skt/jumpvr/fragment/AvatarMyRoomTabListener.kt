/*
 * Keeps the closet pager, the view model's menu tab and the binding's tab index in step with the
 * selected tab, and logs an analytics event when tab 1 is picked.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker

class AvatarMyRoomTabListener(val fragment: AvatarMyRoomFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.binding.myroomContents.vpCloset.setCurrentItem(tab.position)
        fragment.viewModel?.changeMenuTab(tab.position)
        fragment.binding.myroomContents.setTabIndex(tab.position)
        // Only position 1 is tracked, with CATEGORY set to 1.
        if (tab.position == 1) {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_ITEM_MOTION_TAB", AnalyticsParams().apply { put("CATEGORY", 1) })
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
