/*
 * Hands a purchase-and-equip failure to the caller's listener before logging it under the view
 * model's tag.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil

internal class MotionPurchaseEquipErrorHandler(
    private val errorListener: (Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorListener.invoke(e)
        LogUtil.logErrorWithThrowable(AvatarMyRoomViewModel.TAG, "error on purchaseEquip", e)
    }
}
