/*
 * Mirrors a category tab selection onto the pager, reapplies the current filter to that page, and
 * logs the choice with its index, menu type and name. It pairs with the pager callback that
 * selects tabs from pages.
 */
package com.skt.jumpvr.activity

import analytics.AnalyticsParams
import android.annotation.SuppressLint
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class HotItemTabListener(
    val activity: HotItemActivity,
) : TabLayout.OnTabSelectedListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogUtil.logDebug(activity.tag, "onTabSelected[" + tab?.position + "]")
        if (tab == null) return

        activity.binding.viewPager.let {
            // The pager scrolls smoothly only while it accepts user input.
            it.setCurrentItem(tab.position, it.isUserInputEnabled)
        }

        // pagerAdapter must be set before any tab is selected.
        activity
            .pagerAdapter!!
            .applyFilter(tab.position, activity.filter)

        AnalyticsTracker
            .getInstance(activity)
            .trackEvent(
                "TAP_DETAIL_ITEM_CATE",
                AnalyticsParams().apply {
                    put("ORDER_IDX", tab.position)
                    // menuList must hold an entry for every tab index.
                    put("CATE_ID", activity.menuList[tab.position].menuType)
                    put("CATE_NAME", activity.menuList[tab.position].menuName)
                },
            )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
