/*
 * Handles an avatar menu delivered to the motion screen and sets up the fragment's main menu
 * adapter from it. If the room view model holds a deep link for top menu 1 (or no top menu) with
 * an item menu number or item type, control passes to checkDeepLink and nothing else runs.
 * Otherwise it finds the first focused depth-1 menu and the first focused depth-2 motion sub item,
 * fills the adapter, selects and scrolls to them, then turns the loading state off and refreshes
 * every row.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarItemMenu
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import kotlin.jvm.internal.Lambda

internal class MotionFragmentSetMenuList1(val fragment: MotionFragment) : Lambda<Unit>(1), (AvatarItemMenu) -> Unit {
    override fun invoke(item: AvatarItemMenu) {
        LogUtil.logDebug(MotionFragment.TAG, "get avatar menu item $item")
        this.fragment.menuAdapter.run {
            var idx = 0   // 초기 선택된 아이템 (depth 1)
            val deepLinkInfo = this@MotionFragmentSetMenuList1.fragment.avatarMyRoomViewModel.deepLinkInfo
            // A null deepLinkInfo also passes this test, because topMenuNo is then null; both
            // checks below then see a null string and fall through to the focus search.
            if (deepLinkInfo?.topMenuNo.let { it == null || it.toInt() == 1 }) {
                if (!deepLinkInfo?.itemMenuNo.isNullOrEmpty()) {
                    this@MotionFragmentSetMenuList1.fragment.checkDeepLink(deepLinkInfo)
                    return // deep link를 처리했으니 아래 포커스 이동하는 구현을 실행할 필요 없다.
                }

                if (!deepLinkInfo?.itemType.isNullOrEmpty()) {
                    this@MotionFragmentSetMenuList1.fragment.checkDeepLink(deepLinkInfo)
                    return // deep link를 처리했으니 아래 포커스 이동하는 구현을 실행할 필요 없다.
                }
            }

            // default selected item(depth 1)
            run focusSearch@{
                // Stops at the first menu flagged isFocus; if none is flagged, idx stays 0.
                item.menuList?.forEachIndexed { index, menuList ->
                    if (menuList.isFocus) {
                        // hold selected index
                        idx = index
                        this@MotionFragmentSetMenuList1.fragment.selectMainMenuItem(menuList, idx)
                        return@focusSearch
                    }
                }
            }

            // default selected item(depth 2)
            val motionSelectedIndex = this@MotionFragmentSetMenuList1.fragment.motionViewModel.getAvatarMotionSubItemMenuList().value?.let { list ->
                var index = 0
                // Index 0 results both when the first sub item is focused and when none is, and a
                // null list also gives 0 through the elvis below.
                run focusSearch@{
                    list.forEachIndexed { position, item ->
                        if (item.isFocus) {
                            index = position
                            return@focusSearch
                        }
                    }
                }
                index
            } ?: 0

            LogUtil.logDebug(MotionFragment.TAG, "default index ${idx} / ${motionSelectedIndex}")
            // Example: a focused depth-1 menu at 2 with no focused sub item gives 2 / 0, so the
            // else branch selects menu 2 with sub index 0 and scrolls to it; 0 / 0 only fills the
            // adapter.
            if (idx == 0 && motionSelectedIndex == 0) {
                setItems(item.menuList, 0)
            } else {
                setItems(item.menuList, idx)
                item.menuList[idx].let {
                    this@MotionFragmentSetMenuList1.fragment.selectMainMenuItem(it, idx, motionSelectedIndex)
                }
                Runnable {
                    this@MotionFragmentSetMenuList1.fragment.scrollToPosition(idx, this@MotionFragmentSetMenuList1.fragment.binding.rvMenuList)
                }.also {
                    // The scroll is posted on the menu list view to run 200 ms later rather than
                    // inside this call.
                    this@MotionFragmentSetMenuList1.fragment.binding.rvMenuList.postDelayed(it, 200)
                }
            }

            // update AvatarItem.
            // avatar 에서 서브메뉴가 필수가 아닌 오브젝트들은 가장위의 메뉴를 기본 아이템으로 한다.
            if (item.menuList.isNotEmpty() && item.menuList[0] == this@MotionFragmentSetMenuList1.fragment.menuAdapter.selectedItem) {
                if (item.menuList[0].subItemMenuList.isNullOrEmpty()) {
                    this@MotionFragmentSetMenuList1.fragment.binding.setCostumeEmpty(false)
                    this@MotionFragmentSetMenuList1.fragment.binding.setIsAllButtonVisible(false)
                    this@MotionFragmentSetMenuList1.fragment.motionViewModel.updateAvatarItemList(item.menuList[0], -1)
                }
            }
            this@MotionFragmentSetMenuList1.fragment.avatarMyRoomViewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.LOADINGSTATEOFF)
            // Rebinds all rows, from 0 to itemCount, after the selection changes above.
            this.notifyItemRangeChanged(0, this.itemCount)
        }
    }
}
