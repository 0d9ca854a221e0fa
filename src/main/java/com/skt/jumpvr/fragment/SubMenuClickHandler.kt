/*
 * Handles a tap on a sub menu entry. It stores the entry in selectedSubItemMenu, empties the item
 * list, logs the tap and hides the main menu. It then requests the selected main menu's items at
 * the entry's menuIndex, adding the deep link's store item number when the link matches. Finally
 * it sets the avatar background from the entry and moves the selection flags to it.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import app.text.UnityEventHandler
import com.skt.jumpvr.fragment.MotionFragment.Companion.TAG
import com.skt.jumpvr.model.dataset.AvatarItemMenu.SubItemMenuList
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil

class SubMenuClickHandler(private val fragment: MotionFragment) : (SubItemMenuList, Int) -> Unit {
    override fun invoke(subItemMenuList : SubItemMenuList, position : Int) {
        // Stored first, so the selectedSubItemMenu observer and later selectFixSubMenu calls work
        // with this entry.
        fragment.motionViewModel.selectedSubItemMenu.value = subItemMenuList
        fragment.binding.setCostumeEmpty(false)
        fragment.binding.setIsEmpty(false)
        fragment.itemListAdapter.submitList(null)
        val tracker = AnalyticsTracker.getInstance(fragment.context)
        val params = AnalyticsParams()
        params.put("ITEM_MENU_NAME", fragment.menuAdapter.selectedItem?.itemMenuName ?:"")
        params.put("SUB_ITEM_MENU_NAME", subItemMenuList.subItemMenuName ?:"")
        params.put("ITEM_TYPE", subItemMenuList.itemType ?:"")
        tracker.trackEvent("TAP_MYROOM_SUBMENU", params)

        fragment.binding.setIsMenuVisible(false)
        fragment.menuAdapter.selectedItem?.run {
            LogUtil.logDebug(TAG, "== setSubMenuSelectListener menuList : $this")
            val deepLinkInfo = fragment.avatarMyRoomViewModel.deepLinkInfo
            val deepLinkValid = deepLinkInfo?.itemMenuNo.equals(this.itemMenuNo.toString())
            // a menu without itemType never matches the deep link
            val deepLinkItemTypeValid = deepLinkInfo?.itemType == (this.itemType ?: false)
            val deepLinkSubItemMenuValid = deepLinkInfo?.subItemMenuNo.equals(subItemMenuList.subItemMenuNo.toString()) || this.subItemMenuList.isNullOrEmpty()
            val depLinkApply = (deepLinkItemTypeValid || deepLinkValid) && deepLinkSubItemMenuValid

            UnityEventHandler.appendStringAndLog(
                StringBuilder("== update : ${deepLinkInfo?.topMenuNo} / $deepLinkValid / $deepLinkItemTypeValid / $deepLinkSubItemMenuValid / "),
                deepLinkInfo?.storeItemNo,
                TAG.orEmpty()
            )

            // The store item number is passed only when the link matches and the number is
            // non-empty; without a filter order value both branches omit filter type and order.
            if (depLinkApply && deepLinkInfo?.storeItemNo?.isNotEmpty() == true) {
                fragment.motionViewModel.costumeFilterOrder.value?.let { order ->
                    fragment.motionViewModel.updateAvatarItemList(
                        this, subItemMenuList.menuIndex, fragment.motionViewModel.costumeFilterType.value?.value, order.value, deepLinkInfo?.storeItemNo)
                } ?: fragment.motionViewModel.updateAvatarItemList(this, subItemMenuList.menuIndex, storeItemNo = deepLinkInfo?.storeItemNo)
            }
            else {
                fragment.motionViewModel.costumeFilterOrder.value?.let { order ->
                    fragment.motionViewModel.updateAvatarItemList(this, subItemMenuList.menuIndex, fragment.motionViewModel.costumeFilterType.value?.value, order.value)
                } ?: fragment.motionViewModel.updateAvatarItemList(this, subItemMenuList.menuIndex)
            }
        }
        fragment.binding.executePendingBindings()

        // A null marketingBgUrl is replaced on the model itself, so later reads of this entry see
        // an empty string.
        if (subItemMenuList.marketingBgUrl == null) {
            subItemMenuList.marketingBgUrl = ""
        }
        fragment.changeAvatarBackground(subItemMenuList.marketingMenuYn == "Y", subItemMenuList.marketingBgUrl ?: "")
        LogUtil.logDebug(TAG, "scroll item to top $subItemMenuList")

        fragment.subMenuAdapter.subItemList?.forEach {
            // Selection goes by menuIndex here, whereas selectFixSubMenu compares subItemMenuNo;
            // only entries with the tapped menuIndex end up selected.
            it.isSelected = it.menuIndex == subItemMenuList.menuIndex
            UnityEventHandler.appendBooleanCharAndLog(StringBuilder("setSubMenuSelectListener subMenuItem[${it.menuIndex}] isSelected["), it.isSelected, ']', TAG.orEmpty())
        }
        fragment.subMenuAdapter.run {
            notifyItemRangeChanged(0, itemCount)
        }
    }
}
