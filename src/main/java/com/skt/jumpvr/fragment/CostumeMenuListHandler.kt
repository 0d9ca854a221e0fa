/*
 * Handles a loaded costume menu result for CostumeFragment. First it checks the view model's deep
 * link info and may hand off to checkDeepLink. Otherwise it finds the focused main menu and the
 * focused sub menu, fills the menu adapter and selects the main item. Last, it turns loading off
 * and redraws the menu list.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

/**
 * A function object called with the menu result; it holds only the fragment, and reads the
 * fragment's adapter, binding and view model.
 */
internal class CostumeMenuListHandler(private val fragment: CostumeFragment) :
    (AvatarItemMenu) -> Unit {
    override fun invoke(result: AvatarItemMenu) {
        LogUtil.logDebug(CostumeFragment.TAG, "get avatar menu item $result")

        val menuAdapter = fragment.menuAdapter

        val dl = fragment.viewModel.deepLinkInfo
        var defaultIndex = 0


        // The deep link hand-off is checked only when there is no deep link info, or its top menu
        // number parses to 0. A non-numeric topMenuNo gives null from toIntOrNull, which is not 0,
        // so that case goes to normal selection.
        if (dl?.topMenuNo == null || dl.topMenuNo?.toIntOrNull() == 0) {
            if (!dl?.itemMenuNo.isNullOrEmpty()) {
                //이럴땐 아무것도 하지말고 딥링크에서 처리함.
                fragment.checkDeepLink(dl)
                return
            }

            // With no item menu number but an item type, the deep link path also takes over, and
            // all setup below is skipped, including the loading-off event.
            if (!dl?.itemType.isNullOrEmpty()) {
                fragment.checkDeepLink(dl)
                return
            }
        }

        LogUtil.logDebug(
            CostumeFragment.TAG,
            "== costume menu : ${result.menuList.size} / ${fragment.viewModel.avatarSubItemMenuList.value?.size}"
        )

        // The first menu with isFocus wins and is selected at once with sub index -1; the
        // selection below selects it again with the final indices.
        result.menuList?.let { menuList ->
            for ((i, menu) in menuList.withIndex()) {
                if (menu.isFocus) {
                    defaultIndex = i
                    fragment.selectMainMenuItem(menu, i, -1, null)
                    break
                }
            }
        }

        // If the sub menu LiveData has no value or nothing is focused, the sub index stays 0.
        var subDefaultIndex = 0
        fragment.viewModel.avatarSubItemMenuList.value?.withIndex()?.apply {
            for (subItem in this) {

                LogUtil.logDebug(
                    CostumeFragment.TAG,
                    "== viewModel.itemSubMenuList ${subItem.value.subItemMenuName} / ${subItem.value.isFocus}"
                )

                if (subItem.value.isFocus) {
                    subDefaultIndex = subItem.index
                    break
                }
            }
        }

        LogUtil.logDebug(
            CostumeFragment.TAG,
            "default index $defaultIndex / $subDefaultIndex"
        )

        // Both indices 0 means nothing is focused or the first entries are focused; the first menu
        // is then selected with sub index -1 and no scroll. Example: main focus at 2 and sub focus
        // at 0 go to the else branch, which selects index 2 with sub 0 and scrolls to 2.
        if (defaultIndex == 0 && subDefaultIndex == 0) {
            menuAdapter.setItems(result.menuList, 0)
            fragment.selectMainMenuItem(result.menuList[0], 0, -1, null)
        } else {
            menuAdapter.setItems(result.menuList, defaultIndex)
            fragment.selectMainMenuItem(result.menuList[defaultIndex], defaultIndex, subDefaultIndex, null)

            // Scroll the menu list to the focused item after a short delay
            fragment.binding.rvMenuList.postDelayed({
                fragment.scrollToPosition(defaultIndex, fragment.binding.rvMenuList)
            }, 200)
        }

        // Only when the adapter's selection is the first menu and that menu has no sub menus does
        // this load the item list directly with index -1, clearing the empty flag and hiding the
        // all button.
        if (result.menuList[0] == menuAdapter.selectedItem) {
            if (result.menuList[0].subItemMenuList.isNullOrEmpty()) {
                fragment.binding.setIsEmpty(false)
                fragment.binding.setIsAllButtonVisible(false)

                fragment.viewModel.updateAvatarItemList(result.menuList[0], -1)
            }
        }

        // Loading is turned off only on the non-deep-link path; the full range refresh redraws the
        // new selection state.
        fragment.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)
        menuAdapter.notifyItemRangeChanged(0, menuAdapter.itemCount)
    }

}
