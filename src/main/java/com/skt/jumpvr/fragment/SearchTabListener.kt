/*
 * On each tab selection, sends an analytics event: one name for position 0 and another for every
 * other position. It then empties the search fragment's paged list by submitting empty PagingData,
 * resets lastRequestTime to 0 and calls initData to load the new tab. A null tab skips all of
 * this.
 */
package com.skt.jumpvr.fragment

import android.annotation.SuppressLint
import androidx.paging.PagingData
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class SearchTabListener(private val searchFragment: MySpaceSearchFragment) :
    TabLayout.OnTabSelectedListener {

    @SuppressLint("NotifyDataSetChanged")
    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogUtil.logDebug(MySpaceSearchFragment.TAG, "onTabSelected[${tab?.position}]")

        tab?.run {
            if (position == 0) {
                AnalyticsTracker.getInstance(searchFragment.requireContext())
                    .trackEvent("TAP_QUEST_MYUSERLIST", null)
            }else{
                AnalyticsTracker.getInstance(searchFragment.requireContext())
                    .trackEvent("TAP_RECOMMENDSPACE_RECOMMENDUSERLIST", null)
            }

            // Submitting empty data first clears the previous tab's items before initData loads
            // new ones.
            searchFragment.spaceListAdapter.submitData(
                searchFragment.lifecycle,
                PagingData.empty()
            )
            searchFragment.lastRequestTime = 0L
            searchFragment.initData()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
