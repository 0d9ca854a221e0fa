/*
 * Sends an item's motion selection to Unity through UcfEventManager and handles the reply. It
 * builds the item JSON and logs a TAP_MYROOM_ITEM analytics event for the current menu and
 * sub-menu. It then queues a PendingEvent whose callback updates save state, lifts touch blocking
 * and signals completion on success.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel.FragmentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun processMotionSelect(fragment: CostumeFragment, item: AvatarItemList, isPutOn: Boolean) {
    val itemList = ArrayList<AvatarItemData>()

    // An item without a motionId adds no entry, so buildItemJson receives an empty list.
    if (!item.motionId.isNullOrEmpty()) {
        val motionItemData = AvatarItemData().apply {
            categoryKey = item.categoryKey
            itemKey = item.itemKey
        }
        itemList.add(motionItemData)
    }

    val datas = fragment.buildItemJson(itemList, item.position)

    // Analytics
    val mParams = AnalyticsParams()
    mParams.put("ITEM_MENU_NAME", fragment.menuAdapter.selectedItem?.itemMenuName ?: "")
    mParams.put("SUB_ITEM_MENU_NAME", fragment.subMenuAdapter.selectedItem?.subItemMenuName ?: "")
    // The sub-menu's item type is used first. The main menu's type applies only when no sub-menu
    // item is selected or it has no type, and an empty string is the last fallback.
    val itemType = fragment.subMenuAdapter.selectedItem?.itemType ?: fragment.menuAdapter.selectedItem?.itemType ?: ""
    mParams.put("ITEM_TYPE", itemType)
    mParams.put("MY_ITEM_YN", item.purchaseYn ?: "")
    mParams.put("OPEN_ITEM_YN", item.dimYn ?: "")
    AnalyticsTracker.getInstance(fragment.binding.root.context).trackEvent("TAP_MYROOM_ITEM", mParams)

    val pendingEvent = UcfEventManager.PendingEvent(UcfEventManager.EventType.MotionSelectItem, object : UcfEventManager.EventCallback { override fun onResponse(eventName: String, rtnData: String, inputData: String) {
        LogUtil.logDebug(CostumeFragment.TAG, "processMotionSelect event callback eventName:$eventName rtnData:$rtnData inputData:$inputData")
        AnalyticsParams(rtnData).also {
            // An empty errorCode means the motion was applied successfully
            if (it.values.containsKey("errorCode") && it.get("errorCode").toString().isEmpty()) {
                // LiveData setValue must run on the main thread, so the follow-up work is launched
                // on Dispatchers.Main.
                CoroutineScope(Dispatchers.Main).launch {
                    val changeList = fragment.viewModel.changeBuyModeList()
                    val saveEvent = FragmentEvent.SAVEBTNENABLE.apply {
                        value = changeList.isNotEmpty().toString()
                    }
                    // The save state is posted unless no changes remain while modifyItemList still
                    // has entries. For example, an empty change list with 2 modified items posts
                    // nothing.
                    if (changeList.isNotEmpty() || changeList.isEmpty() && AvatarMyItemManager.getInstance().modifyItemList.size == 0) {
                        fragment.viewModel.fragmentEvent.setValue(saveEvent)
                    }
                    fragment.viewModel.fragmentEvent.setValue(FragmentEvent.PREVENTOFF)
                    LogUtil.logDebug(CostumeFragment.TAG, "processMotionSelect cancelLoadProgress")
                    // Only items whose purchaseYn is "N" have their loading state and touch lock
                    // cleared here.
                    if (item.purchaseYn == "N") {
                        fragment.setItemLoading(false, item)
                        fragment.preventEvent(false, item)
                    }
                    fragment.onUcfEventComplete()
                }
            } else {
                // Any other reply, including one with no errorCode key, goes to
                // processUnityItemSelectError.
                fragment.processUnityItemSelectError(it)
            }
        }
    } })

    // For example, putting on an item with motionId wave sends {"name":"wave"}, while taking it
    // off sends an empty name.
    val motionData = if (isPutOn) "{\"name\":\"" + item.motionId + "\"}" else "{\"name\":\"\"}"
    LogUtil.logDebug(CostumeFragment.TAG, "processMotionSelect itemList: $datas")
    pendingEvent.data = datas
    UcfEventManager.getInstance().sendUnityEvent(pendingEvent, motionData, false)
}
