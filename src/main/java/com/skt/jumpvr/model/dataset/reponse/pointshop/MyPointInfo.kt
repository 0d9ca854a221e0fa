package com.skt.jumpvr.model.dataset.reponse.pointshop

/**
 * Point and gem balances are separate Long fields; stnPtInfoDtl lists gem detail items.
 */
data class MyPointInfo(
    val pntAmt: Long, //보유포인트 잔액
    val stnAmt: Long, //보유 젬 잔액
    val stnMsg: String, //젬에대한 설명텍스트
    val stnPtInfoDtl: List<StoneInfoDetail> //젬의 상세정보
)
