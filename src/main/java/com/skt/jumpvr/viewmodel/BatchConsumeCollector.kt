/*
 * Handles the server's reply to creating an order number for a batch consume. On status 200, the
 * new order number is written into the order and its consume request, and then the store purchase
 * is requested. That purchase's callback reports the purchase status and then verifies the
 * receipt. Any other status becomes a failed-consume PurchaseResult, which is passed to
 * handleConsumeResult.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneOrderNo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult

private suspend fun PointShopViewModel.requestBatchConsumeWithPurchaseToken(
    purchaseInfo: PurchaseManager.PurchaseOrder,
    response: RetrofitResponse<StoneOrderNo>
) {
    LogUtil.logDebug(PointShopViewModel.TAG, "requestBatchConsumeWithPurchaseToken create orderNo: $response")
    if (response.status == 200) {
        purchaseInfo.orderNo = response.data.ordNo
        purchaseInfo.requestConsume.ordNo = response.data.ordNo

        purchaseManager.requestPurchase(purchaseInfo, {

            LogUtil.logDebug(PointShopViewModel.TAG, "requestBatchConsumeWithPurchaseToken batchConsumePurchase: $it")

            sendPurchaseStatus(purchaseInfo, it)
            batchVerifyReceipt(purchaseInfo)
        })

    } else {
        // Order number could not be created: report the consume as failed
        val msg = response.message
        val storeType = purchaseManager.storeType
        val settlementStep = PurchaseManager.SettlementStep.FAILED_CONSUMED_PURCHASE
        // The server's status and message are kept, so the failure result carries the reason the
        // order number was refused.
        val result = PurchaseResult(response.status, msg, storeType, "STN", settlementStep.stepCode)

        handleConsumeResult(purchaseInfo, result)
    }
}
