/*
 * Runs a point purchase inside a coroutine. It requests the purchase using the product's ecoPrdNo
 * and the given key, sends flow errors to PurchasePointErrorHandler and sends responses to
 * PurchasePointCollector.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.reponse.pointshop.PointProduct
import com.skt.jumpvr.repository.PointShopRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * 포인트 구매 요청
 */
internal class PurchasePointRequest(
    private val pointProduct: PointProduct,
    private val pntKey: String,
    private val viewModel: PointShopViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // With collectLatest, handling of an earlier response is cancelled when a newer one
        // arrives.
        PointShopRepository.getInstance().requestPurchasePoint(
            pointProduct.ecoPrdNo, pntKey
        ).catch(PurchasePointErrorHandler(viewModel))
            .collectLatest(PurchasePointCollector(viewModel, pointProduct))
    }
}
