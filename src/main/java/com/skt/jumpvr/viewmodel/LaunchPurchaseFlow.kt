/*
 * Reports the purchase manager's current settlement step for an order number to the server and
 * logs each response.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.request.pointshop.RequestStatus
import com.skt.jumpvr.repository.PointShopRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.catch

internal suspend fun PointShopViewModel.onLaunchPurchaseFlow(orderNo: String) {
    LogUtil.logDebug(PointShopViewModel.TAG, "onLaunchPurchaseFlow : requestSendStatus")
    // The empty catch swallows any upstream error from the status request, so a failed report ends
    // quietly instead of propagating to the caller.
    PointShopRepository.getInstance()
        .requestSendStatus(
            RequestStatus(
                orderNo,
                purchaseManager.settlementStep.stepCode
            )
        )
        .catch { }
        .collect {
            LogUtil.logDebug(PointShopViewModel.TAG, "    requestSendStatus START_PURCHASE : $it")
        }
}
