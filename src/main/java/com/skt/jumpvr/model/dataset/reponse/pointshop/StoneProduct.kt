/*
 * Holds one point-shop product entry as an immutable-by-default data class.
 */
package com.skt.jumpvr.model.dataset.reponse.pointshop

/**
 * Only formattedPrice and localizedPrice are nullable, and they are vars, so they can be set after
 * construction.
 */
data class StoneProduct (

    val productImageUrl: String,
    var currUnitCd: String,
    val storePrdId: String,
    val ecoPrdNo: Long,
    val prdBns: Long,
    val prdPrc: Double,
    val prdNm: String,
    val chgeAmt: Long,
    var formattedPrice: String?,
    var localizedPrice: Double?
)
