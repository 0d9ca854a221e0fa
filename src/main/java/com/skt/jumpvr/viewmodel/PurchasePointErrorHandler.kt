/*
 * Acts as the catch handler of the point-purchase flow. It emits nothing downstream and raises an
 * exception event that pairs the error with the purchase manager's current settlement step code.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.PointPurchaseResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.setEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 포인트 구매 - 예외처리
 */
internal class PurchasePointErrorHandler(private val viewModel: PointShopViewModel) :
    suspend (FlowCollector<RetrofitResponse<PointPurchaseResult>>, Throwable) -> Unit {
    override suspend fun invoke(
        p1: FlowCollector<RetrofitResponse<PointPurchaseResult>>,
        p2: Throwable
    ) {
        // 예외 발생 원인
        val step = viewModel.purchaseManager.settlementStep.stepCode

        viewModel.purchaseExceptionEvent.setEvent(Pair(p2, step))
    }
}
