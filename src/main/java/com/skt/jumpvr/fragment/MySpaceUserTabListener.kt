/*
 * Switches the user list between participants and visitors as tabs are selected, setting the
 * fragment's tabChanged flag before each switch.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class MySpaceUserTabListener(val fragment: MySpaceUserListFragment) : TabLayout.OnTabSelectedListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val TAG = MySpaceUserListFragment.TAG
        LogUtil.logDebug(TAG, "onTabSelected[" + tab?.position + ']')
        // The position is logged before this check, so a null tab still logs a null position.
        if (tab == null) return
        fragment.tabChanged = true
        // Position 0 shows participants; every other position logs a visitor-list tap event and
        // then shows visitors.
        if (tab.position == 0) {
            fragment.changeToParticipantList()
        } else {
            AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_USERLIST_VISITORLIST", null)
            fragment.changeToVisitorList()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
