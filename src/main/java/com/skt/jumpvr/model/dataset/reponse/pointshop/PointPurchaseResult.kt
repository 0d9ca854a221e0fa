/*
 * Wraps a single MyPointInfo, which carries the point and gem balances.
 */
package com.skt.jumpvr.model.dataset.reponse.pointshop

data class PointPurchaseResult(
    val myPtInfo: MyPointInfo
)
