package com.skt.jumpvr.model.unity

import serialization.FieldKey

/**
 * 배치된 아이템(장식) 삭제 시 하우스로 부터 받는 값
 * @property productId 배치된 아이템 MVNOId
 * @property instanceId 배치된 아이템 MVNOId 의 제품 ID
 */
data class DecoDeleteItem(
    @FieldKey("productId") val productId: String,
    @FieldKey("instanceId") val instanceId: Int,
    @FieldKey("createType") val createType: Int? = null,
)
