/*
 * Undoes unsaved avatar changes: resets the worn-item list, clears both pending purchase lists,
 * and repaints the color lists only when a color key is selected. It then posts the save-enable
 * event, the revert-active event and refresh state 1.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel

suspend fun CostumeFragment.onResetUcfEvent() {
    var myItemMgr = AvatarMyItemManager.getInstance()
    myItemMgr.resetMyItemList()
    if (viewModel.selectedItemColorKey.length > 0) {
        colorListAdapter.notifyItemRangeChanged(0, colorListAdapter.itemCount)
        colorGridAdapter.notifyItemRangeChanged(0, colorGridAdapter.itemCount)
    }
    viewModel.buyItemList.value?.clear()
    viewModel.motionBuyItemList.value?.clear()

    LogUtil.logDebug(CostumeFragment.TAG, "== onReset : " + myItemMgr.stackSize)
    // The shared SAVEBTNENABLE constant is changed in place before posting; its value is "true"
    // only while at least one motion item remains set.
    var btnEventData = AvatarMyRoomViewModel.FragmentEvent.SAVEBTNENABLE
    var motionItems = myItemMgr.myMotionItemSettingList
    if (motionItems != null && motionItems.isNotEmpty()) {
        btnEventData.value = "true"
        viewModel.fragmentEvent.postValue(btnEventData)
    } else {
        btnEventData.value = "false"
        viewModel.fragmentEvent.postValue(btnEventData)
    }

    viewModel.fragmentEvent.postValue(AvatarMyRoomViewModel.FragmentEvent.REVERTBTNACTIVE)

    refreshLayout()
    viewModel.refreshState.postValue(1)

}
