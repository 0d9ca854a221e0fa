/*
 * Handles selection of a store menu tab: it highlights the tab icon and logs the position. For a
 * tab tagged with a Menu, it sends a TAP_SPACE_INTERIOR_CATEGORY event with the menu name, number,
 * category and tab index, stores the menu number under the ALL tab, then loads that menu's store
 * items.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams

import com.skt.jumpvr.util.LogUtil
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

class InitMenuSelectedTab(private val fragment: MySpaceDecoSheetFragment) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        this.fragment.applyTabIcon(tab, true)
        LogUtil.logDebug("MySpaceDecoSheetFragment", "Store Select Position : ${tab.position}")

        (tab.tag as? MenuListResponse.Menu)?.let { menu ->
            AnalyticsTracker.getInstance(this.fragment.requireContext()).trackEventWithProperties(
                "TAP_SPACE_INTERIOR_CATEGORY",
                AnalyticsParams(mapOf(
                    "MARKET_MENU_NAME" to menu.itemMenuName,
                    "MARKET_MENU_ID" to menu.itemMenuNo,
                    "CATEGORY_ID" to menu.propCategoryNo,
                    "ORDER_IDX" to tab.position
                ))
            )

            // A tab without a Menu tag skips the event, this update and the item load, so only its
            // icon changes.
            this.fragment.viewModel.updateItemMenuNo(
                MySpaceDecoViewModel.TabMenu.ALL,
                menu.itemMenuNo
            )
            this.fragment.updateStoreItem(menu)
        }
    }
}
