package com.skt.jumpvr.model.donation

import serialization.FieldKey

/**
 * Each property maps to the serialized key given in its FieldKey; all default to null when absent.
 */
data class DonatePoint (
    @FieldKey("pntType")
    val pntType : String? = null,        // 포인트 타입
    @FieldKey("pntTypeNm")
    val pntTypeNm : String? = null,      // 포인트 타입 이름
    @FieldKey("pntAmt")
    val pntAmt : Double? = null          // 포인트 금액
)
