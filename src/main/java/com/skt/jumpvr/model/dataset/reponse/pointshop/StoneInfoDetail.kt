package com.skt.jumpvr.model.dataset.reponse.pointshop

/**
 * Each entry pairs a display text with a Long item quantity.
 */
data class StoneInfoDetail(
    val stnPtInfoTxt: String, //포인트 아이템 텍스트
    val stnAmt: Long //포인트 아이템 수량
)
