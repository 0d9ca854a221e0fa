package com.skt.jumpvr.model.donation

import serialization.FieldKey

/**
 * Response data structure for the donation product list request.
 *
 * @property profile     Donation profile
 * @property pntList     List of points
 * @property productList List of donation products
 */
data class ResponseDonateProductList(
    @field:FieldKey("profile")
    val profile: DonateProfile? = null,

    @field:FieldKey("pntList")
    val pntList: List<DonatePoint>? = null,

    @field:FieldKey("productList")
    val productList: List<DonateProduct>? = null
)
