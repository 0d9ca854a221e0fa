/*
 * Logs a failed default item list request at debug level, swallowing the error without notifying
 * any listener.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil

/**
 * getDefaultItemList error 처리 람다
 */
class DefaultItemListErrorHandler: (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        LogUtil.logDebug(AvatarMyRoomViewModel.TAG, "getDefaultItemList error : $throwable")
    }
}
