/*
 * Keeps the category tabs in step with the pager by selecting the tab for each newly shown page.
 */
package com.skt.jumpvr.activity

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class HotItemPageListener(
    val activity: HotItemActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tab: TabLayout.Tab? = activity.binding.categoryTabs.getTabAt(position)
        tab?.select()
    }
}
