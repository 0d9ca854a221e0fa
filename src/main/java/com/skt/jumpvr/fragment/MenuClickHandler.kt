/*
 * Handles a tap on a main menu entry of the motion list, given the tapped menu and its adapter
 * position. It empties the item list and asks the fragment which sub menu to select. It then
 * checks whether a pending deep link targets this menu and hands the result to
 * MotionFragment.selectMainMenuItem. Finally it rebuilds the sub menu strip's spacing and
 * visibility, and sets the background itself for menus without sub menus.
 */
package com.skt.jumpvr.fragment

import android.view.View
import app.text.UnityEventHandler
import com.skt.jumpvr.fragment.MotionFragment.Companion.TAG
import com.skt.jumpvr.model.dataset.AvatarItemMenu.MenuList
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ViewUtil

class MenuClickHandler(private val fragment: MotionFragment) :(MenuList, Int) -> Unit {
    override fun invoke(itemMenuList : MenuList, position:Int) {
        LogUtil.logDebug(TAG, "== adapter adapterClear start")
        fragment.binding.setCostumeEmpty(false)
        fragment.binding.setIsEmpty(false)
        fragment.itemListAdapter.submitList(null)

        val subItemMenuIndex = fragment.updateSubMenuSelection(itemMenuList.subItemMenuList)
        val deepLinkInfo = fragment.avatarMyRoomViewModel.deepLinkInfo
        // Kotlin's nullable String.equals is true only when both sides are null; the right side is
        // never null here, so without a deep link this is false.
        val deepLinkValid = deepLinkInfo?.itemMenuNo.equals(itemMenuList.itemMenuNo.toString())
        // a menu without itemType never matches the deep link
        val deepLinkItemTypeValid = deepLinkInfo?.itemType == (itemMenuList.itemType ?: false)
        // Also passes for a menu with no sub menus, so for such a flat menu any sub menu number in
        // the link is accepted.
        val deepLinkSubItemMenuValid = deepLinkInfo?.subItemMenuNo.equals(fragment.subMenuAdapter.selectedItem?.subItemMenuNo.toString()) || itemMenuList.subItemMenuList.isNullOrEmpty()
        val depLinkApply = (deepLinkItemTypeValid || deepLinkValid) && deepLinkSubItemMenuValid

        UnityEventHandler.appendStringAndLog(
            StringBuilder("== update : $subItemMenuIndex / ${deepLinkInfo?.topMenuNo} / $deepLinkValid / $deepLinkItemTypeValid / $deepLinkSubItemMenuValid / "),
            deepLinkInfo?.storeItemNo,
            TAG.orEmpty()
        )

        // The store item number travels as selectMainMenuItem's fourth argument, which that method
        // uses, as storeItemNo, only for menus without usable sub menus.
        if (depLinkApply && deepLinkInfo?.storeItemNo?.isNotEmpty() == true) {
            fragment.selectMainMenuItem(itemMenuList, position, subItemMenuIndex, deepLinkInfo?.storeItemNo)
        }
        else {
            fragment.selectMainMenuItem(itemMenuList, position, subItemMenuIndex)
        }
        // addItemDecoration below appends to the RecyclerView's existing decorations, so without
        // this each tap would stack one more spacing decoration.
        ViewUtil.clearItemDecorations(fragment.binding.rvSubmenuList) //item마다 다른 decoration 적용을 위해 clear

        UnityEventHandler.appendStringAndLog(StringBuilder("item.subItemMenuName  : "), itemMenuList.itemMenuName, TAG.orEmpty())
        // These values override the all-button state that selectMainMenuItem set just before.
        if (itemMenuList.marketingMenuYn == "Y") {
            fragment.binding.rvSubmenuList.addItemDecoration(fragment.ItemSpaceDecoration(8))
            fragment.binding.setIsAllButtonVisible(true)
        } else {
            fragment.binding.rvSubmenuList.addItemDecoration(fragment.ItemSpaceDecoration(16))
            fragment.binding.setIsAllButtonVisible(false)
        }
        fragment.binding.rvSubmenuList.visibility = when {
            itemMenuList.subItemMenuList.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        if (itemMenuList.subItemMenuList.isNullOrEmpty()) {
            val isEnableBackground = itemMenuList.marketingMenuYn == "Y"
            fragment.changeAvatarBackground(isEnableBackground, itemMenuList.marketingBgUrl ?: "")
        }
    }
}
