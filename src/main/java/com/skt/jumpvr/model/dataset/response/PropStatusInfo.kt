/*
 * Status of one prop with its product and item numbers; isIfhomeArng is tagged with key
 * "isIfHomeArng" and, unlike the nullable isPurchase, is never null.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

data class PropStatusInfo(
    @FieldKey("propNo")
    val propNo: Long? = null,
    @FieldKey("productId")
    val productId: String? = null,
    @FieldKey("isPurchase")
    val isPurchase: Boolean? = false,
    @FieldKey("isIfHomeArng")
    val isIfhomeArng: Boolean = false,
    @FieldKey("storItemNo")
    val storItemNo: Int? = null,
    @FieldKey("itemMenuNo")
    val itemMenuNo: Int? = null
)
