/*
 * Acts as the catch handler of the stone-order flow. It hides loading, resets the settlement step
 * to NONE and raises an exception event that pairs the error with a step code.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.StoneOrderNo
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.setEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * 스톤 구매 - 예외 처리
 */
internal class PurchaseStoneErrorHandler(private val viewModel: PointShopViewModel) :
    suspend (FlowCollector<RetrofitResponse<StoneOrderNo>>, Throwable) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<RetrofitResponse<StoneOrderNo>>,
        p2: Throwable
    ) {
        viewModel.loadingEvent.setEvent(false)

        // This reset runs before the step is read, so the event carries the step as left after the
        // reset.
        viewModel.purchaseManager.setSettlementStep(PurchaseManager.SettlementStep.NONE)

        // 예외 발생 원인
        val step = viewModel.purchaseManager.settlementStep.stepCode

        viewModel.purchaseExceptionEvent.setEvent(
            Pair(p2, step)
        )

    }
}
