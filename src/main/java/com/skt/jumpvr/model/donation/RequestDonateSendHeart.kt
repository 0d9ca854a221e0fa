/*
 * Send-heart request; dntType defaults to "02" unless another is given.
 */
package com.skt.jumpvr.model.donation

data class RequestDonateSendHeart(
    val targetCustNo: Int?,
    val meetupNo: Long?,
    val dntChnCd: String?,
    val dntType: String? = "02"
)
