/*
 * Holds the purchase result: the balances left after buying as BigDecimal, and an item list that
 * may be null, typed as PurchaseRequest.PurchaseItem.
 */
package com.skt.jumpvr.model.myspace.deco

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class PurchaseResponse(
    @SerializedName("myPtInfo")
    val pointInfo: MyPointInfo,
    @SerializedName("storeItemList")
    val storeItemList: List<PurchaseRequest.PurchaseItem>?
) {
    data class MyPointInfo(
        @SerializedName("pntAmt")
        val pointAmount: BigDecimal,
        @SerializedName("stnAmt")
        val stoneAmount: BigDecimal,
    )
}
