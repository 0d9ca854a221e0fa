package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

/**
 * Drives the pager and filter from tab selection and logs the change.
 */
class HotItemTabListener(
    val activity: HotItemActivity,
) : TabLayout.d_2 {
    @SuppressLint("NotifyDataSetChanged")
    override fun b(tab: TabLayout.Tab?) {
        LogUtil.logDebug(activity.TAG, "onTabSelected[" + tab?.e + "]")
        if (tab == null) return

        activity.binding.viewPager.let {
            // Passes the pager's own field as the second argument, so the pager keeps its existing
            // setting.
            it.e(tab.e, it.y)
        }

        // Applies the current filter to the new page so a filter chosen earlier carries over.
        activity
            .pagerAdapter
            .applyFilter(tab.e, activity.filter)

        AnalyticsTracker
            .getInstance(activity)
            .trackEvent(
                "TAP_DETAIL_ITEM_CATE",
                AnalyticsParams().apply {
                    put("ORDER_IDX", tab.e)
                    // menuList is indexed by tab position and must have an entry per tab.
                    put("CATE_ID", activity.menuList[tab.e].menuType)
                    put("CATE_NAME", activity.menuList[tab.e].menuName)
                },
            )
    }

    override fun a(tab: TabLayout.Tab?) {
    }

    override fun c(tab: TabLayout.Tab?) {
    }
}
