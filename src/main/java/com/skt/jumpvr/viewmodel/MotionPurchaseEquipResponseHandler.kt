/*
 * Handles a purchase-and-equip reply. Status 200 copies the returned point balances into the
 * model's four amount fields and then calls the success listener; any other status becomes a
 * Throwable with the response message, which goes to the error listener and is logged.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseCostumePurchaseEquip
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.formatCappedDecimal

internal class MotionPurchaseEquipResponseHandler(
    private val successListener: (Int, String?, ResponseCostumePurchaseEquip) -> Unit,
    private val errorListener: (Throwable) -> Unit,
    private val model: AvatarMyRoomViewModel
) : (com.skt.jumpvr.network.RetrofitResponse<ResponseCostumePurchaseEquip>) -> Unit {
    override fun invoke(h: com.skt.jumpvr.network.RetrofitResponse<ResponseCostumePurchaseEquip>) {
        if (h.status == 200) {
            androidx.activity.b_2.s("param to enter room from rest url -> ", h, AvatarMyRoomViewModel.TAG)

            h.data.myPtInfo?.let {
                // A null amount yields the text "null", since Kotlin's toString on null returns
                // that, while the numeric field is set to null.
                model.stnAmtText.value = it.stnAmt?.formatCappedDecimal(999999L).toString()
                model.pntAmtText.value = it.pntAmt?.formatCappedDecimal(999999L).toString()
                model.pntAmt.value = it.pntAmt?.toLong()
                model.stnAmt.value = it.stnAmt?.toLong()
            }

            successListener.invoke(h.status, h.sntMessage, h.data)
        }
        else {
            // Only status 200 counts as success, so any other code, including other 2xx codes,
            // takes this path.
            val e = Throwable(h.message)
            errorListener.invoke(e)
            LogUtil.logErrorWithThrowable(AvatarMyRoomViewModel.TAG, "error on purchaseEquip", e)
        }
    }
}
