/*
 * Extends GridLayoutManager so each completed layout of the item grid can trigger pending work in
 * CostumeFragment. A requested video is fetched shortly after layout, and outside tab index 2 a
 * pending deep link is resolved against the loaded items. When the linked item is found under the
 * matching menu and sub-menu, it is opened either by a click or by a callback that observes
 * preventTouch. Setting loadingVisible to true afterward makes later layouts skip the deep link.
 */
package com.skt.jumpvr.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList
import com.skt.jumpvr.util.LogUtil

class CostumeGridLayoutManager(
    val fragment: CostumeFragment,
    context: Context?,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (fragment.isVideoRequested) {
            val recyclerView = fragment.binding.rvItemList
            // Posted with a 200 ms delay rather than called inline, so it runs after the layout
            // pass; it fires on every layout while isVideoRequested stays true.
            recyclerView.postDelayed({
                fragment.requestVideo()
            }, 200)
        }
        val tabPosition = fragment.viewModel.menuTabIndex.value
        if (tabPosition != null && tabPosition == 2) {
            return
        }
        if (fragment.viewModel.loadingVisible.value == false && fragment.viewModel.deepLinkInfo?.storeItemNo != null) {
            var avatarItemList: AvatarStoreAvatarItemList.AvatarItemList? = null
            var hasSubItemNo: Boolean
            val pagedList = fragment.itemListAdapter.currentList
            if (pagedList != null) {
                // Searches a snapshot of the paged list, comparing item numbers as strings. If
                // nothing matches, avatarItemList stays null and the click below is skipped.
                for (itemList in pagedList.snapshot()) {
                    val storeItemNo = fragment.viewModel.deepLinkInfo?.storeItemNo
                    if (itemList.storItemNo.toString() == storeItemNo) {
                        avatarItemList = itemList
                        break
                    }
                }
            }
            val deepLinkInfo = fragment.viewModel.deepLinkInfo ?: return
            LogUtil.logDebug(
                CostumeFragment.TAG, "processDeeplink deeplinkInfo : "
                        + fragment.viewModel.deepLinkInfo
            )
            // Only topMenuNo values that parse to 0 or 1 continue; null or non-numeric values
            // return.
            if (!(deepLinkInfo.topMenuNo?.toIntOrNull() == 0 || deepLinkInfo.topMenuNo?.toIntOrNull() == 1)) {
                return
            }
            val menuList = fragment.menuAdapter.selectedItem
            val subMenuList = fragment.subMenuAdapter.selectedItem
            val deepLinkSubMenuNo = deepLinkInfo.subItemMenuNo
            // Returns only when both the menu number and the item type differ from the link.
            if (menuList?.itemMenuNo != deepLinkInfo.itemMenuNo?.toInt()
                && menuList?.itemType != deepLinkInfo.itemType
            ) {
                return
            }
            // hasSubItemNo ends up true if the link has no sub-menu number, the selected sub-menu
            // matches it, or the menu has no sub-menus.
            val noSubMenuItem = menuList?.subItemMenuList.isNullOrEmpty()
            var hasSelectSubMenuItem = false
            if (deepLinkSubMenuNo == subMenuList?.subItemMenuNo.toString() || noSubMenuItem) {
                hasSelectSubMenuItem = true
            }
            hasSubItemNo = if (deepLinkSubMenuNo == null || deepLinkSubMenuNo.isEmpty()) {
                true
            } else {
                false
            }
            if (hasSelectSubMenuItem || hasSubItemNo) {
                hasSubItemNo = true
            }
            LogUtil.logDebug(
                CostumeFragment.TAG, "processDeeplink : "
                        + deepLinkInfo.storeItemNo
                        + " , " + avatarItemList?.storItemNo
                        + " : " + deepLinkInfo.subItemMenuNo
                        + ", " + subMenuList?.subItemMenuNo
                        + ", " + hasSubItemNo
            )
            val storeItemNo = deepLinkInfo.storeItemNo
            if (storeItemNo != null && avatarItemList != null
                && avatarItemList.storItemNo == storeItemNo.toInt() && hasSubItemNo
                && fragment.viewModel.loadingVisible.value == false
            ) {
                val isPreventTouch = fragment.viewModel.preventTouch.value
                // A null preventTouch opens nothing here but still sets loadingVisible below.
                if (isPreventTouch != null) {
                    if (isPreventTouch == false) {
                        // While touch is allowed, ProcessDeeplinkHideCallback runs on each
                        // preventTouch change, receiving whether the value is true.
                        fragment.viewModel.preventTouch.observe(
                            fragment.viewLifecycleOwner, LiveDataObserver {
                                ProcessDeeplinkHideCallback(
                                    fragment,
                                    avatarItemList
                                ).invoke(it == true)
                            }
                        )
                    } else {
                        fragment.itemClickListener.onItemClick(avatarItemList)
                    }
                }
                fragment.viewModel.loadingVisible.value = true
            }
        }
    }
}
