/*
 * Product-list query for a meetup; the channel code defaults to null.
 */
package com.skt.jumpvr.model.donation

data class RequestDonateProductList(
    val dntChnCd: String? = null,
    val meetupNo: Long?
)
