/*
 * Finishes one consume settlement by reporting its status to the server and turning the outcome
 * into UI events. onConsumeSucceedJob sends a RequestStatus built from a PurchaseResult and
 * ignores any error. onConsumeSucceedResult clears loading, then emits either the bought stone
 * product or a failure result, depending on the response status. onConsumeSucceedFailure clears
 * loading and emits the exception.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.request.pointshop.RequestStatus
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.sendEvent
import com.skt.jumpvr.util.setEvent
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import kotlinx.coroutines.flow.catch

/**
 *  결제에 최종적으로 성공한 실제 아이템을 사용한 경우
 */
private suspend fun PointShopViewModel.onConsumeSucceedJob(
    purchaseInfo: PurchaseManager.PurchaseOrder?,
    result: PurchaseResult
) {
    // A null order skips the status request entirely, even though result is present.
    purchaseInfo?.let {
        // 성공 상태 보내기
        PointShopRepository.getInstance().requestSendStatus(
            RequestStatus(
                result.orderNo,
                result.settlementStep,
                result.responseCode,
                result.message,
                result.txId,
                result.receipt
            )
        )
            .catch { }
            .collect {
                androidx.activity.b_2.s(
                    "    requestSendStatus SUCCESS_CONSUMED_PURCHASE : ",
                    it,
                    PointShopViewModel.TAG
                )
            }
    }
}


/**
 * 개별 소모 정산 실패
 */
internal suspend fun PointShopViewModel.onConsumeSucceedFailure(e: Throwable) {
    setEvent(loadingEvent, false)
    // The settlement step code is read at failure time, so the observer learns which step failed.
    setEvent(purchaseExceptionEvent, Pair(e, purchaseManager.settlementStep.stepCode))
}

/**
 * 개별 소모 정산 리턴 처리
 */
internal fun PointShopViewModel.onConsumeSucceedResult(
    purchaseInfo: PurchaseManager.PurchaseOrder,
    result: PurchaseResult,
    it: RetrofitResponse<String>
) {
    // Loading is cleared before branching, so it ends on both success and failure.
    setEvent(loadingEvent, false)
    // Only exactly 200 counts as success; any other status, such as 201, takes the failure branch.
    if (it.status == 200) {
        // The order's productId must match a known stone product, because !! throws on a null
        // lookup.
        setEvent(
            stonePurchaseEvent, Pair(
                findStoneProductById(purchaseInfo.productId)!!,
                purchaseInfo.requestConsume.txId
            )
        )
    } else {
        sendEvent(leavingCheckEvent)
        // The failure result takes its status and message from the response and its step from
        // purchaseManager's current step. It keeps the order number, txId and receipt from the
        // incoming result.
        setEvent(
            purchaseFailedEvent, Pair(
                it, PurchaseResult(
                    it.status,
                    it.message,
                    purchaseManager.storeType,
                    "STN",
                    purchaseManager.settlementStep.stepCode,
                    result.orderNo,
                    result.txId,
                    result.receipt
                )
            )
        )
    }
}
