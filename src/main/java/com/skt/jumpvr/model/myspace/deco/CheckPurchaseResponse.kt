package com.skt.jumpvr.model.myspace.deco

import serialization.FieldKey

//데코검증 응답 객체
data class CheckPurchaseResponse(
    @field:FieldKey("tempPurchaseUniqueKey")
    val purchaseKey: String,    //임시구매고유키

    @field:FieldKey("myPtInfo")
    val pointInfo: PurchaseResponse.MyPointInfo
)
