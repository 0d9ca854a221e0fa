/*
 * Asks the Unity side to create a decoration item and applies the result to MySpaceDecoViewModel.
 * A sold-out NFT menu item, or a call made while another creation is pending, returns early.
 * Otherwise the item is sent as a MySpaceCreateItem event and the coroutine suspends until the
 * Unity response arrives. On success the new instance becomes the selected item and is routed to
 * the NFT event or to createItem, followed by a SELECT_ITEM message. On failure the error code
 * drives the deco error message.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.DecoManageInfo
import com.skt.jumpvr.model.myspace.deco.DecoNftItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.model.myspace.deco.MenuItemListResponse
import com.skt.jumpvr.model.unity.DecoSelectItem
import com.skt.jumpvr.model.unity.MySpaceCreateItem
import com.skt.jumpvr.model.unity.MySpaceCreateItemAck
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.repository.UnityResponseCallbackW0
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UcfEventManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal suspend fun requestMySpaceCreateItem(
    item: DecoItem,
    vm: MySpaceDecoViewModel
) {
    // NFT 품절 사전검사
    if (item.isNftItem && item is MenuItemListResponse.Item && item.isNftSoldOut) {
        // The instance id is null because nothing has been created yet.
        vm.nftItemEvent.value = DecoNftItem(null, item)
        return
    }

    // 중복 호출 방어
    vm.takeIf { !vm.isCreating } ?: run {
        com.skt.jumpvr.util.LogUtil.d("MySpaceDecoViewModel", "requestMySpaceCreateItem : creating")
        return
    }

    // Set before suspending so that a second call during the wait returns at the check above.
    vm.isCreating = true

    val decoRepository = vm.getRepository()

    val param = item.run {
        MySpaceCreateItem(
            productId = itemProductId,
            createType = if (this is MenuItemListResponse.Item) 1 else 2,
            nftState = (isNftItem).let {
                if (it) (if (this is MenuItemListResponse.Item) 1 else 2) else 0
            }
        )
    }

    val json = JsonHelper.toJson(param)

    val eventType = UcfEventManager.EventType.MySpaceCreateItem
    val data = suspendCancellableCoroutine<Response> { continuation ->
        UcfEventManager.getInstance().sendUnityEvent(
            UcfEventManager.PendingEvent(eventType, UnityResponseCallbackW0(continuation)),
            json,
            false
        )
    }

    vm.isCreating = false

    if (data.isOk) {
        val response = JsonHelper.fromJsonElement(data = data.data, MySpaceCreateItemAck::class.java)

        vm.setSelectedItem(
            DecoSelectItem(
                productId = item.itemProductId ?: "",
                instanceId = response.instanceId
            )
        )

        if (item is MenuItemListResponse.Item) {
            if (item.isNftItem) {
                // NFT menu items are reported through nftItemEvent instead of createItem.
                vm.nftItemEvent.value = DecoNftItem(response.instanceId, item)
            } else {
                vm.createItem(DecoManageInfo.getInfo(response.instanceId, item))
            }
        } else if (item is InventoryListResponse.Item) {
            vm.createItem(DecoManageInfo.getInfo(response.instanceId, item))
        }
        vm.messageEvent.dispatchValue(
            MySpaceDecoViewModel.Msg(
                MySpaceDecoViewModel.Msg.Type.SELECT_ITEM,
                null
            )
        )
    } else {
        LogUtil.logError(
            "MySpaceDecoViewModel",
            "[MY_SPACE]RequestResult.Error = $data"
        )
        val errorCode = data.errorCode
        // The item's maximum deco count is passed as text alongside the error code.
        vm.setDecoErrorMsg(errorCode, item.itemDecoMaxCount.toString())
    }
}
