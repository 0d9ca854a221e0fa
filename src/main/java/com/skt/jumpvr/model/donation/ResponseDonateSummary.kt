package com.skt.jumpvr.model.donation

import serialization.FieldKey

/**
 * Response data structure for the donation summary request.
 *
 * @property totalDntAmtList List of total donation amounts by type
 * @property rankingList     Donation ranking data
 */
data class ResponseDonateSummary(
    @field:FieldKey("totalDntAmtList")
    val totalDntAmtList: List<TotalDonateAmount>? = null,

    @field:FieldKey("rankingList")
    val rankingList: List<DonateRanking>? = null
)
