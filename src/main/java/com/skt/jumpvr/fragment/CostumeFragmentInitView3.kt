/*
 * Handles the choice of a main costume menu. It clears the item list and the empty flags and
 * updates the sub menu selection. It then asks the fragment to select the menu, passing the
 * pending deep link's store item only when that link targets this menu. Finally it sets the sub
 * menu spacing and zoom for a marketing or a regular menu, shows or hides the sub menu row, and
 * sets the avatar background when the menu has no sub menus.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil

class CostumeFragmentInitView3(val fragment : CostumeFragment) : (AvatarItemMenu.MenuList, Int) -> Unit {
    override fun invoke(mainMenu: AvatarItemMenu.MenuList, position: Int){
        LogUtil.logDebug(CostumeFragment.TAG, "== adapter adapterClear start")
        fragment.binding.setCostumeEmpty(false)
        fragment.binding.setIsEmpty(false)
        fragment.itemListAdapter.submitList(null)
        // Runs before the deep link comparison below, which reads subMenuAdapter.selectedItem.
        val subMenuIndex = fragment.updateSubMenuSelection(mainMenu.subItemMenuList)

        // Compare the pending deep link with the selected menu and sub menu
        var bTopChange: Boolean = false
        var bItemTypeChange: Boolean = false
        var bSubItemChange: Boolean = false
        val deepLinkInfo = fragment.viewModel.deepLinkInfo
        if (deepLinkInfo?.itemMenuNo == mainMenu.itemMenuNo.toString()) {
            bTopChange = true
        }
        if (deepLinkInfo?.itemType == (mainMenu.itemType ?: false)) {
            bItemTypeChange = true
        }
        if (deepLinkInfo?.subItemMenuNo == fragment.subMenuAdapter.selectedItem?.subItemMenuNo.toString()) {
            bSubItemChange = true
        }
        // A main menu with no sub menus counts as a sub menu match. For example, a deep link with
        // itemMenuNo "3" matches menu 3 with an empty list on menu number alone.
        if(mainMenu?.subItemMenuList == null || mainMenu?.subItemMenuList?.isEmpty() == true) {
            bSubItemChange = true
        }

        LogUtil.logDebug(
            CostumeFragment.TAG,
            "== update : " + deepLinkInfo?.topMenuNo+" / "+bTopChange+" / "+bItemTypeChange+" / "+bSubItemChange+" / "+deepLinkInfo?.storeItemNo)
        // Both a non-null and a non-empty storeItemNo are required; otherwise the menu is selected
        // without a store item.
        if ((bTopChange || bItemTypeChange) && bSubItemChange && deepLinkInfo?.storeItemNo != null && deepLinkInfo.storeItemNo!!.isNotEmpty()){
            fragment.selectMainMenuItem(mainMenu, position, subMenuIndex, deepLinkInfo.storeItemNo)
        } else{
            fragment.selectMainMenuItem(mainMenu, position, subMenuIndex)
        }

        // Runs before the addItemDecoration calls below, which add a new spacing decoration on
        // each selection.
        ViewUtil.clearItemDecorations(fragment.binding.rvSubmenuList)
        LogUtil.logDebug(
            CostumeFragment.TAG,
            "item.subItemMenuName  : " + mainMenu.itemMenuName + "/" + mainMenu
        )
        // Marketing menus ("Y") get spacing 8 with zoom on; every other value gets 16 with zoom
        // off.
        if (mainMenu.marketingMenuYn == "Y") {
            val margin = 8
            fragment.binding.rvSubmenuList.addItemDecoration(fragment.ItemSpaceDecoration(margin))
            fragment.binding.setIsZoomEnabled(true)
        } else {
            val margin = 16
            fragment.binding.rvSubmenuList.addItemDecoration(fragment.ItemSpaceDecoration(margin))
            fragment.binding.setIsZoomEnabled(false)
        }
        if(mainMenu?.subItemMenuList == null || mainMenu?.subItemMenuList?.isEmpty() == true) {
            fragment.binding.rvSubmenuList.visibility = View.GONE
        } else {
            fragment.binding.rvSubmenuList.visibility = View.VISIBLE
        }
        // The background is only changed here when there are no sub menus.
        if(mainMenu?.subItemMenuList == null || mainMenu?.subItemMenuList?.isEmpty() == true) {
            val bMarketingMenu = mainMenu.marketingMenuYn == "Y"
            fragment.changeAvatarBackground(bMarketingMenu, mainMenu.marketingBgUrl ?: "")
        }
    }
}
