/*
 * Describes one product with its sale price, bonus gem count, currency code, image and an optional
 * preformatted price string.
 */
package com.skt.jumpvr.model.dataset.reponse.pointshop

data class PointProduct(
    val productImageUrl: String,
    val currUnitCd: String,
    val ecoPrdNo: Long,
    val prdBns: Long, //추가보너스 젬
    val prdPrc: Long, //판매가
    val prdNm: String,
    val chgeAmt: Long,
    val formattedPrice: String?
)
