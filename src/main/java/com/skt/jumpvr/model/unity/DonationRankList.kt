/*
 * Wraps one mutable ArrayList of TopRankList entries under donationRankList.
 */
package com.skt.jumpvr.model.unity

data class DonationRankList(
    val donationRankList: ArrayList<TopRankList>
)
