/*
 * Handles the server's reply to a point purchase for one product. On status 200 it copies the new
 * point balance into the shown shop data and signals which product was bought. Otherwise it wraps
 * the status and message in a PurchaseResult and raises a failure event.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.PointProduct
import com.skt.jumpvr.model.dataset.reponse.pointshop.PointPurchaseResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.billing.PurchaseResult
import com.skt.jumpvr.util.setEvent

/**
 * 포인트 구매 - 포인트 적립 결과 수신
 */
internal class PurchasePointCollector(private val viewModel: PointShopViewModel, private val pointProduct: PointProduct) : suspend (RetrofitResponse<PointPurchaseResult>) -> Unit {

    override suspend fun invoke(response: RetrofitResponse<PointPurchaseResult>) {
        if (response.status == 200) {

            // Nothing is updated when no shop data has been loaded yet.
            viewModel.pointShopMain.value?.myPtInfo = response.data.myPtInfo

            viewModel.pointPurchaseEvent.setEvent(pointProduct)

        } else {
            val message = PurchaseResult(
                response.status,
                response.message,
                viewModel.purchaseManager.storeType,
                "PNT",
                ""
            )

            viewModel.purchaseFailedEvent.setEvent(
                Pair(response, message)
            )
        }
    }

}
