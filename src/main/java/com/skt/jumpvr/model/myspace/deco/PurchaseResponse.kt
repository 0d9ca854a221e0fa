package com.skt.jumpvr.model.myspace.deco

import a8.b_2

import java.math.BigDecimal

data class PurchaseResponse(
    @b_2("myPtInfo")
    val pointInfo: MyPointInfo,
    @b_2("storeItemList")
    val storeItemList: List<PurchaseRequest.PurchaseItem>?
) {
    /**
     * Balances are BigDecimal here, unlike the Long totals sent in PurchaseRequest.
     */
    data class MyPointInfo(
        @b_2("pntAmt")
        val pointAmount: BigDecimal,
        @b_2("stnAmt")
        val stoneAmount: BigDecimal,
    )
}
