/*
 * Paged ranking query in which only the channel code has a default.
 */
package com.skt.jumpvr.model.donation

data class RequestDonateRankingList(
    val rnkType: String?,
    val meetupNo: Long?,
    val dntChnCd: String? = null,
    val page: Int?,
    val size: Int?
)
