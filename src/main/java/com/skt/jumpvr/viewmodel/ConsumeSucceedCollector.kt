/*
 * Sends the order's consume request through the repository flow. Upstream errors go to
 * onConsumeSucceedFailure, and each emitted response goes to onConsumeSucceedResult together with
 * the order and the earlier purchase result.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.billing.PurchaseManager
import com.skt.jumpvr.util.billing.PurchaseResult
import kotlinx.coroutines.flow.catch

private suspend fun PointShopViewModel.consumeSucceedCollector(
    purchaseInfo: PurchaseManager.PurchaseOrder,
    result: PurchaseResult
) {
    PointShopRepository.getInstance()
        .requestConsumeProduct(
            purchaseInfo.requestConsume
        )
        .catch { e ->
            onConsumeSucceedFailure(e)
        }
        .collect {
            onConsumeSucceedResult(purchaseInfo, result, it)
        }
}
