/*
 * Routes a failed batch consume for one order to handleConsumeException.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.billing.PurchaseManager

internal suspend fun PointShopViewModel.requestBatchConsumeException(
    purchaseInfo: PurchaseManager.PurchaseOrder,
    e: Throwable
) {
    handleConsumeException(purchaseInfo)
}
