/*
 * Donation request values; amount, channel code and pntKey default to null when omitted.
 */
package com.skt.jumpvr.model.donation

data class RequestDonate(
    val productId: Int?,
    val targetCustNo: Int?,
    val dntAmt: Long? = null,
    val dntMsg: String?,
    val meetupNo: Long?,
    val dntChnCd: String? = null,
    val pntKey: String? = null
)
