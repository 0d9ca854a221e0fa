/*
 * Donation product; FieldKey-tagged fields use keys matching their property names and default to
 * null.
 */
package com.skt.jumpvr.model.donation

import serialization.FieldKey

/**
 * isSelected has no FieldKey, defaults to false and stays mutable, like dntAmt.
 */
data class DonateProduct (
    @FieldKey("productId")
    val productId: Int? = null,             // 상품 아이디
    @FieldKey("productImageUrl")
    val productImageUrl: String? = null,    // 상품 이미지 url
    @FieldKey("previewImageUrl")
    val previewImageUrl: String? = null,    // 미리보기 이미지 url
    @FieldKey("dntType")
    val dntType: String? = null,
    @FieldKey("dntAmt")
    var dntAmt: Long? = null,               // 상품금액

    var isSelected: Boolean = false
)
