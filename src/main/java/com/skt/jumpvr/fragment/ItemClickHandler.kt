/*
 * Handles a tap on a costume item by building the list of items to show on the avatar and sending
 * it to Unity through UcfEventManager. Items with no motionId follow the item path: the item list
 * is rebound, two fragment events are posted, and an AvatarItemData list is built from either the
 * selected item or the current my-item list. That list is serialized by buildItemJson, a
 * TAP_MYROOM_ITEM analytics event is logged, and a MyRoomSelectItem pending event is sent with a
 * CostumeItemSelectCallback attached. Items that carry a motionId do the same UI steps and then
 * hand off to processMotionSelect on the IO dispatcher.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import com.skt.jumpvr.model.AvatarItemData
import com.skt.jumpvr.model.dataset.AvatarStoreAvatarItemList.AvatarItemList
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import com.skt.jumpvr.viewmodel.AvatarMyRoomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Item click processing handler (CostumeFragment decomposition)
 * - processItemClick: itemJson build + analytics + UCF send
 */

/** 아이템 선택 처리 */
internal suspend fun processItemClick(fragment: CostumeFragment, selectItem: AvatarItemList, isPutOn: Boolean) {
    with(fragment) {
        // motionId가 없으면 일반 아이템 선택, 있으면 모션 선택으로 처리
        if (selectItem.motionId.isNullOrEmpty()) {
            LogUtil.logDebug(
                CostumeFragment.TAG,
                "processItemSelect index[${selectItem.position}] sPutOn[$isPutOn] selectItem[$selectItem]"
            )

            itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.getItemCount())
            viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.TOOLTIPHIDE)
            viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.PREVENTON)

            val responseList = mutableListOf<AvatarItemData>()

            // If itemKey is null or empty, no entries are added, and buildItemJson receives an
            // empty list.
            if (!selectItem.itemKey.isNullOrEmpty()) {
                if (isPutOn) {

                    val data = AvatarItemData()
                    data.categoryKey = selectItem.categoryKey
                    data.itemKey = selectItem.itemKey

                    responseList.add(data)

                    // The entry checked is the second-to-last one in the stack history. For
                    // example, a stackSize of 5 gives index 3, and a stackSize of 1 gives index 0.
                    val stackSize = AvatarMyItemManager.getInstance().getStackSize()
                    var index = stackSize - 2
                    if(index < 0)
                        index = 0

                    // This guard stops a lookup on an empty stack: with stackSize 0 the index is
                    // clamped to 0, and 0 > 0 is false.
                    if(stackSize > index) {
                        val preData = AvatarMyItemManager.getInstance().stackHistory[index]
                        if(preData != null && preData.integrated) {
                            // This picks the opposite half of a top/bottom pair. Any other
                            // category maps to Clothes_Top here, but the next check skips it.
                            val preCategoryKey = if(selectItem.categoryKey == "Clothes_Top") "Clothes_Bottom" else "Clothes_Top"
                            if(selectItem.categoryKey == "Clothes_Top" || selectItem.categoryKey == "Clothes_Bottom") {
                                // The paired item is looked up first in the stack and then in the
                                // defaults. It is only added when one of the two lookups returns a
                                // value.
                                var addItem = AvatarMyItemManager.getInstance().getItemFromStack(preCategoryKey)
                                LogUtil.logDebug(CostumeFragment.TAG, "getItemFromStack addItem[$addItem]")
                                if(addItem == null) {
                                    addItem = AvatarMyItemManager.getInstance().getItemFromDefault(preCategoryKey)
                                    LogUtil.logDebug(CostumeFragment.TAG, "getItemFromDefault addItem[$addItem]")
                                }
                                LogUtil.logDebug(CostumeFragment.TAG, "N2U_REQ_MyRoomController_SelectItem addItem[$addItem]")

                                if(addItem != null)
                                    responseList.add(addItem)
                            }
                        }
                    }
                } else {
                    // When the item is not being put on, the list is rebuilt from myItemList.
                    // Entries with no itemKey, or whose itemList has a motionId, are skipped.
                    var currentList = AvatarMyItemManager.getInstance().myItemList

                    for (item in currentList){
                        if (item.itemKey.isNullOrEmpty())
                            continue

                        val motionId = item.itemList?.motionId
                        if (!motionId.isNullOrEmpty())
                            continue

                        val data = AvatarItemData()
                        data.categoryKey = item.categoryKey
                        data.itemKey = item.itemKey

                        responseList.add(data)
                    }
                }
            }
            val itemJson = buildItemJson(responseList, selectItem.position)

            val tracker = AnalyticsTracker.getInstance(binding.root.context)
            val params = AnalyticsParams()
            // Missing menu values are sent as empty strings. ITEM_TYPE uses the sub-menu's type
            // first and falls back to the menu's type.
            params.put("ITEM_MENU_NAME", menuAdapter.selectedItem?.itemMenuName ?: "")
            params.put("SUB_ITEM_MENU_NAME", subMenuAdapter.selectedItem?.subItemMenuName ?: "")
            params.put("ITEM_TYPE", subMenuAdapter.selectedItem?.itemType ?: menuAdapter.selectedItem?.itemType ?: "")
            params.put("MY_ITEM_YN", selectItem.purchaseYn ?: "")
            params.put("OPEN_ITEM_YN", selectItem.dimYn ?: "")
            tracker.trackEvent("TAP_MYROOM_ITEM", params)

            val pendingEvent = UcfEventManager.PendingEvent (
                UcfEventManager.EventType.MyRoomSelectItem,
                CostumeItemSelectCallback(fragment, selectItem),
            )

            LogUtil.logDebug(CostumeFragment.TAG, "itemList: $itemJson")
            // The same JSON is stored on the pending event and also passed as the send payload.
            // The callback keeps the fragment and the selected item.
            pendingEvent.data = itemJson
            UcfEventManager.getInstance().sendUnityEvent(pendingEvent, itemJson, false)

        } else {
            LogUtil.logDebug(
                CostumeFragment.TAG,
                "processMotionSelect index[${selectItem.position}] isPutOn[$isPutOn] motion[$selectItem]"
            )

            itemListAdapter.notifyItemRangeChanged(0, itemListAdapter.getItemCount())
            viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.TOOLTIPHIDE)
            viewModel.fragmentEvent.setValue(AvatarMyRoomViewModel.FragmentEvent.PREVENTON)

            // The launch is not awaited, so processItemClick returns before processMotionSelect
            // has finished.
            CoroutineScope(Dispatchers.IO).launch {
                processMotionSelect(fragment, selectItem, isPutOn)
            }
        }
    }
}
