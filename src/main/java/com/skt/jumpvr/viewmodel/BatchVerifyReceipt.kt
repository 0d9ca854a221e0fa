/*
 * Asks the server to consume a purchase order whose receipt was verified in a batch, then reports
 * the outcome. The request flow's errors go to handleConsumeException. Each response it emits goes
 * to batchVerifyReceiptCollect, which wraps the response's status and message in a PurchaseResult
 * with the consumed-success step and passes it to handleConsumeResult.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import kotlinx.coroutines.flow.catch

/**
 * 배치로 영수증 검증처리 되었다고 통지(소모처리)
 */
private suspend fun PointShopViewModel.batchVerifyReceiptJob(purchaseInfo: PurchaseManager.PurchaseOrder) {
    PointShopRepository.getInstance().requestConsumeProduct(purchaseInfo.requestConsume)
        .catch {
            // Only errors from upstream of this operator land here; an exception thrown inside
            // collect is not caught.
            handleConsumeException(purchaseInfo)
        }
        .collect {
            batchVerifyReceiptCollect(purchaseInfo, it)
        }
}

/**
 * it.status is passed through unchecked, so even a non-success status is reported with the
 * SUCCESS_CONSUMED_PURCHASE step code.
 */
private fun PointShopViewModel.batchVerifyReceiptCollect(
    purchaseInfo: PurchaseManager.PurchaseOrder,
    it: RetrofitResponse<String>
) {
    androidx.activity.b_2.s("requestBatchConsumeWithPurchaseToken batchVerifyReceipt : ", it, PointShopViewModel.TAG)
    // 재화 충전완료 성공 상태 보내기
    handleConsumeResult(
        purchaseInfo, PurchaseResult(
            it.status, it.message, purchaseManager.storeType,
            "STN",
            PurchaseManager.SettlementStep.SUCCESS_CONSUMED_PURCHASE.stepCode
        )
    )
}
