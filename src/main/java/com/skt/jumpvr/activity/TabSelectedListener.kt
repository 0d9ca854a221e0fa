/*
 * On each ranking tab selection, writes the tab index to the view model as both the selected index
 * and the scroll position. It then logs the category and, for the first two tabs only, requests a
 * mission instance for the matching ranking key.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker

class TabSelectedListener(
    val activity: PlayItemRankingListActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return

        activity
            .viewModel
            .selectedIndex
            .setValue(tab.position)
        // setValue needs the main thread, and TabLayout calls this listener there.
        activity.viewModel.scrollPosition.setValue(tab.position)

        AnalyticsTracker
            .getInstance(activity)
            .trackEvent(
                "TAP_DETAIL_PLAYRANK_CATE",
                AnalyticsParams().apply {
                    put("ORDER_IDX", tab.position)
                    put(
                        "CATE_ID",
                        activity.viewModel.getPlayItemIdAt(tab.position),
                    )
                    // CATE_ID is looked up by the tab index, while CATE_NAME comes from the view
                    // model after selectedIndex was updated above.
                    put(
                        "CATE_NAME",
                        activity.viewModel.getSelectedItemName(),
                    )
                },
            )

        // Tabs past index 1 send only the analytics event; e.g. tab 1 requests
        // "HOME_RANKING_JUMPING" for "MAIN_PAGE".
        when (tab.position) {
            0 ->
                MyActionInstanceRepository
                    .getInstance()
                    .requestMissionInstance2(
                        activity,
                        "HOME_RANKING_FISHING",
                        "MAIN_PAGE",
                    )

            1 ->
                MyActionInstanceRepository
                    .getInstance()
                    .requestMissionInstance2(
                        activity,
                        "HOME_RANKING_JUMPING",
                        "MAIN_PAGE",
                    )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
