/*
 * Stores the default item list from a successful response in the shared AvatarMyItemManager
 * singleton and logs the server message.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.AvatarDefaultItemList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.AvatarMyItemManager
import com.skt.jumpvr.util.LogUtil

/**
 * getDefaultItemList success 처리 람다
 */
class DefaultItemListResultHandler : (RetrofitResponse<AvatarDefaultItemList>) -> Unit {
    override operator fun invoke(result: RetrofitResponse<AvatarDefaultItemList>) {
        // Other statuses leave the stored list untouched, and the message is logged either way.
        if (result.status == 200) {
            val memberList: AvatarDefaultItemList? = result.data
            AvatarMyItemManager.getInstance().defaultItemList = memberList
        }
        LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "getDefaultItemList result : " + result.sntMessage)
    }
}
