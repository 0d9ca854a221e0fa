/*
 * Reacts to a new submenu list for the owning costume fragment. Updates are ignored while the view
 * model's save button is enabled. An empty list only sets flags. Otherwise it picks the submenu at
 * the clamped page index, or the saved submenu at index 0. It then asks the view model for the
 * matching avatar item list, refreshes the submenu adapter's selection, switches the avatar
 * background, and scrolls to the chosen position after 200 ms.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

class CostumeFragmentSubMenuObserver(
    private val owner: CostumeFragment
) : (List<AvatarItemMenu.SubItemMenuList>?) -> Unit {

    override fun invoke(itemSubMenuList: List<AvatarItemMenu.SubItemMenuList>?) {
        // The !! throws if saveBtnEnabled has no value yet. A true value drops the update.
        val isSaved = owner.viewModel.saveBtnEnabled.value!!
        if (isSaved) return

        LogUtil.logDebug(
            CostumeFragment.TAG,
            "get avatar submenu subMenuIndex ${owner.viewModel.pageIndex}"
        )

        owner.binding.setCostumeEmpty(itemSubMenuList.isNullOrEmpty().not())
        // The all-button shows only when there are at least two submenus.
        owner.binding.setIsAllButtonVisible(itemSubMenuList?.isNotEmpty() == true && itemSubMenuList.size > 1)

        if (itemSubMenuList.isNullOrEmpty()) return

        LogUtil.logDebug(CostumeFragment.TAG, "get avatar submenu item $itemSubMenuList")

        owner.subMenuAdapter.let { adapter ->
            val subItem = itemSubMenuList[getPosition(itemSubMenuList, owner.viewModel.pageIndex)]

            LogUtil.logDebug(CostumeFragment.TAG, "== data : $subItem")
            var item = subItem
            adapter.let {
                // Only at page index 0 does a submenu saved in the view model replace the list
                // entry. Its menuIndex and background fields are then used below, while the
                // selection position still comes from the list.
                if (owner.viewModel.pageIndex == 0) {
                    val lastSaveSubItem = owner.viewModel.selectedSubItemMenu.value
                    if (lastSaveSubItem != null) {
                        item = lastSaveSubItem
                    }
                }
                val submenuIndex = getPosition(itemSubMenuList, owner.viewModel.pageIndex)

                //딥링크 우선처리 조건 확인 -> 이 조건과 일치하면 딥링크 처리를 해야 한다
                val deepLink = owner.viewModel.deepLinkInfo
                // With no main menu selected, no item list is requested, but the adapter updates
                // below still run.
                owner.menuAdapter.selectedItem?.let { menuData ->
                    val menuMatch = deepLink?.itemMenuNo == menuData.itemMenuNo.toString()
                    val itemTypeMatch = deepLink?.itemType == (menuData.itemType ?: false)
                    val subMenuListMatch =
                        deepLink?.subItemMenuNo == item.subItemMenuNo.toString() ||
                                menuData.subItemMenuList.isNullOrEmpty()
                    LogUtil.logDebug(
                        CostumeFragment.TAG,
                        "== update : ${deepLink?.topMenuNo} / $menuMatch / $itemTypeMatch / $subMenuListMatch / ${deepLink?.storeItemNo}"
                    )

                    // The deep-link condition needs three things: a top menu number that parses to
                    // 0, a match on item type or menu number, and a submenu match. A null deep
                    // link makes it false.
                    val isDeepLinkCondition = //딥링크 메뉴를 위해 필요한 추가 조건
                        deepLink?.topMenuNo?.toIntOrNull() == 0 && (itemTypeMatch || menuMatch) && subMenuListMatch
                    if (isDeepLinkCondition && deepLink?.storeItemNo.isNullOrEmpty().not()) {
                        // If a filter order is set, the current filter type and order values are
                        // passed. Without one, both are passed as null.
                        owner.viewModel.filterOrder.value?.let { order ->
                            LogUtil.logDebug(CostumeFragment.TAG, "== update 1")
                            owner.viewModel.updateAvatarItemList(
                                menuData,
                                item.menuIndex,
                                owner.viewModel.filterType.value?.value,
                                order.value,
                                deepLink?.storeItemNo
                            )
                        } ?: run {
                            LogUtil.logDebug(CostumeFragment.TAG, "== update 2")
                            owner.viewModel.updateAvatarItemList(
                                menuData,
                                item.menuIndex,
                                null,
                                null,
                                deepLink?.storeItemNo
                            )
                        }
                    } else {
                        LogUtil.logDebug(CostumeFragment.TAG, "== update 3")
                        owner.viewModel.filterOrder.value?.let { order ->
                            owner.viewModel.updateAvatarItemList(
                                menuData,
                                item.menuIndex,
                                owner.viewModel.filterType.value?.value,
                                order.value,
                                deepLink?.storeItemNo
                            )
                        } ?: owner.viewModel.updateAvatarItemList(
                            menuData,
                            item.menuIndex,
                            null,
                            null,
                            deepLink?.storeItemNo
                        )
                    }
                }

                owner.binding.executePendingBindings()

                // The main menu shows only while the first submenu is selected.
                owner.binding.setIsMenuVisible(submenuIndex == 0)

                // If a saved submenu exists, entries with menuIndex 0 are left out of the
                // adapter's list and the saved submenu is passed along. Otherwise the full list
                // goes in.
                owner.viewModel.selectedSubItemMenu.value?.let { selectedSubItemMenu ->
                    adapter.setSubItemList(
                        itemSubMenuList.filter { it.menuIndex != 0 },
                        submenuIndex,
                        selectedSubItemMenu
                    )
                } ?: adapter.setSubItemList(itemSubMenuList, submenuIndex, null)

                adapter.setMainMenuItemTypeId(owner.menuAdapter.selectedItem?.itemType ?: "")

                itemSubMenuList.forEachIndexed { index, subMenuItem ->
                    subMenuItem.isSelected = submenuIndex == index

                    LogUtil.logDebug(
                        CostumeFragment.TAG,
                        "itemSubMenuList observe subMenuItem[${subMenuItem.subItemMenuName}] isSelected[${subMenuItem.isSelected}]"
                    )
                }

                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                owner.viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)

                // The background follows the chosen item, so at page index 0 a saved submenu's
                // marketing flag and URL are used.
                owner.changeAvatarBackground(
                    item.marketingMenuYn == "Y",
                    item.marketingBgUrl ?: ""
                )
                owner.binding.rvSubmenuList.postDelayed(Runnable {
                    owner.scrollToPosition(submenuIndex, owner.binding.rvSubmenuList)
                }, 200)
                return
            }
        }
    }

    /**
     * Returns position, or the last index when position is past the end. For example, size 3 and
     * position 4 give 2.
     */
    private fun getPosition(itemList: List<*>, position: Int): Int =
        if (itemList.size - 1 < position) itemList.size - 1 else position

}
