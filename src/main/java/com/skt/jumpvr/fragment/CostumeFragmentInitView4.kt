/*
 * Handles the choice of a sub menu. It records the page index, clears the item list, logs a tap
 * event and hides the menu. It then reloads the avatar items for the selected main menu, passing
 * the deep link's store item only when every deep link condition matches. Both load paths include
 * the current filter type and order when an order is set. Afterwards it sets the avatar background
 * from the sub menu, marks only the sub menus whose menuIndex matches as selected, and redraws
 * every sub menu row.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class CostumeFragmentInitView4(val fragment : CostumeFragment) : (AvatarItemMenu.SubItemMenuList, Int) -> Unit {
    override fun invoke(subItemMenu: AvatarItemMenu.SubItemMenuList, position: Int){
        LogUtil.logDebug(CostumeFragment.TAG, "== setSubMenuSelectListener " + subItemMenu)
        // Stores the sub menu's menuIndex as the view model's page index; the same index is passed
        // to every updateAvatarItemList call below.
        fragment.viewModel.pageIndex = subItemMenu.menuIndex

        fragment.binding.setCostumeEmpty(false)
        fragment.binding.setIsEmpty(false)
        fragment.itemListAdapter.submitList(null)
        val analyticsTracker = AnalyticsTracker.getInstance(fragment.context)
        // Null menu and sub menu names and item types are sent as empty strings.
        val params = analytics.AnalyticsParams()
        params.putString(
            "ITEM_MENU_NAME",
            fragment.menuAdapter.selectedItem?.itemMenuName ?: ""
        )
        params.putString("SUB_ITEM_MENU_NAME", subItemMenu.subItemMenuName ?: "")
        params.putString("ITEM_TYPE", subItemMenu.itemType ?: "")
        analyticsTracker.trackEvent("TAP_MYROOM_SUBMENU", params)
        fragment.binding.setIsMenuVisible(false)
        // Items are only reloaded when a main menu is selected; with none, the background and sub
        // menu selection below are still updated.
        val menuList = fragment.menuAdapter.selectedItem

        if (menuList != null) {
            LogUtil.logDebug(CostumeFragment.TAG, "== setSubMenuSelectListener menuList : " + menuList)
            var bItemMain: Boolean = false
            var bItemTypeChange: Boolean = false
            var bSubItemChange: Boolean = false
            val deepLinkInfo = fragment.viewModel.deepLinkInfo
            if (deepLinkInfo?.itemMenuNo == menuList.itemMenuNo.toString()) {
                bItemMain = true
            }
            if (deepLinkInfo?.itemType == (menuList.itemType ?: false)) {
                bItemTypeChange = true
            }
            if (deepLinkInfo?.subItemMenuNo == subItemMenu.subItemMenuNo.toString()) {
                bSubItemChange = true
            }
            // When the main menu has no sub menus, the sub menu number is not compared and counts
            // as a match.
            if(menuList.subItemMenuList == null || menuList.subItemMenuList?.isEmpty() == true) {
                bSubItemChange = true
            }
            LogUtil.logDebug(
                CostumeFragment.TAG,
                "== update : " + deepLinkInfo?.topMenuNo + " / " + bItemMain + " / " + bItemTypeChange + " / " + bSubItemChange + " / " + deepLinkInfo?.storeItemNo
            )
            // A topMenuNo that is not an integer does not count as 0; the store item path
            // also requires it to be 0.
            val bTopChange = deepLinkInfo?.topMenuNo != null && deepLinkInfo.topMenuNo!!.toIntOrNull() == 0

            // The deep link's store item is only passed on when it targets this sub menu
            if(bTopChange && (bItemMain || bItemTypeChange) && bSubItemChange && deepLinkInfo?.storeItemNo != null && deepLinkInfo.storeItemNo!!.isNotEmpty()){
                // Records whether filterOrder had a value. When it is null, the fallback call
                // below loads with only the menu, the index and the store item, leaving out the
                // filter arguments.
                var bRes : Boolean = false;
                fragment.viewModel.filterOrder.value?.let { it1 ->
                    bRes = true
                    LogUtil.logDebug(
                        CostumeFragment.TAG,
                        "== update 1-1 filterOrder["+it1.value+"]")
                    fragment.viewModel.updateAvatarItemList(
                        menuList, subItemMenu.menuIndex,
                        fragment.viewModel.filterType.value?.value,
                        it1.value,
                        deepLinkInfo?.storeItemNo
                    )
                }
                if(!bRes) {
                    LogUtil.logDebug(
                        CostumeFragment.TAG,
                        "== update 2-1")
                    fragment.viewModel.updateAvatarItemList(
                        menuList, subItemMenu.menuIndex, storeItemNo = deepLinkInfo?.storeItemNo)
                }
            } else {
                LogUtil.logDebug(
                    CostumeFragment.TAG,
                    "== update 2-2")
                var bRes : Boolean = false;
                // Same fallback as above, without a store item: a null filterOrder leads to the
                // two-argument call.
                fragment.viewModel.filterOrder.value?.let { it1 ->
                    bRes = true
                    fragment.viewModel.updateAvatarItemList(
                        menuList, subItemMenu.menuIndex,
                        fragment.viewModel.filterType.value?.value,
                        it1.value
                    )
                }
                if(!bRes) {
                    fragment.viewModel.updateAvatarItemList(
                        menuList, subItemMenu.menuIndex)
                }
            }
        }
        // Applies the binding flags set above at once rather than on the next frame.
        fragment.binding.executePendingBindings()

        // Writes the empty string back into the sub menu object, so its marketingBgUrl is non-null
        // for later readers too.
        if (subItemMenu.marketingBgUrl == null) {
            subItemMenu.marketingBgUrl = ""
        }
        val bMarketingMenu = subItemMenu.marketingMenuYn == "Y"
        fragment.changeAvatarBackground(bMarketingMenu, subItemMenu.marketingBgUrl ?: "")

        LogUtil.logDebug(CostumeFragment.TAG, "scroll item to top $subItemMenu")

        // Selection is decided by menuIndex, so a list with no matching index ends with nothing
        // selected.
        fragment.subMenuAdapter.subItemList?.let { items ->
            for (subMenuItem in items) {
                subMenuItem.isSelected = (subMenuItem.menuIndex == subItemMenu.menuIndex)
                LogUtil.logDebug(
                    CostumeFragment.TAG,
                    "setSubMenuSelectListener subMenuItem[" + subMenuItem.menuIndex + "] isSelected[" + subMenuItem.isSelected + ']'
                )
            }
        }
        // Refreshes every row so that rows that were just deselected also redraw.
        fragment.subMenuAdapter.notifyItemRangeChanged(0, fragment.subMenuAdapter.itemCount)
    }
}
