/*
 * Finishes a ucf item-select event. The item manager's stack size decides the save, revert and
 * buy-mode state. After that, loading and touch blocking are lifted for the item and completion is
 * signalled.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel.FragmentEvent

internal fun processItemSelectUcfEvent(fragment: CostumeFragment, selectItem: AvatarItemList) {
    LogUtil.logDebug(CostumeFragment.TAG, "stackCount : " + AvatarMyItemManager.getInstance().stackSize)
    // A stack size above 1 enables save and revert. A size of 1 or less, such as 1, posts
    // SAVEBTNENABLE with "false".
    if (AvatarMyItemManager.getInstance().stackSize > 1) {
        fragment.viewModel.fragmentEvent.setValue(FragmentEvent.SAVEBTNENABLE.apply { value = "true" })
        if (AvatarMyItemManager.getInstance().stackSize > 1) {
            fragment.viewModel.fragmentEvent.setValue(FragmentEvent.REVERTBTNENABLE)
            fragment.viewModel.changeBuyModeList()
            LogUtil.logDebug(CostumeFragment.TAG, "ucfEvent MyRoomSelectItem refreshOn TAB_MODE_MY")
            fragment.viewModel.buyMode.setValue(2)
        }
    } else {
        fragment.viewModel.fragmentEvent.setValue(FragmentEvent.SAVEBTNENABLE.apply { value = "false" })
    }
    // These cleanup steps run on both branches, so the fragment is unblocked whatever the stack
    // size.
    fragment.viewModel.fragmentEvent.setValue(FragmentEvent.PREVENTOFF)
    LogUtil.logDebug(CostumeFragment.TAG, "== adapter cancelLoadProgress")
    fragment.setItemLoading(false, selectItem)
    fragment.preventEvent(false, selectItem)
    fragment.onUcfEventComplete()
}
