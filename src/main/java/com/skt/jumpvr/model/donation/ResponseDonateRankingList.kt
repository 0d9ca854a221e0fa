package com.skt.jumpvr.model.donation

import serialization.FieldKey

/**
 * Response data structure for the donation ranking list request.
 *
 * @property rnkType       Ranking type
 * @property totalCount    Total number of records
 * @property pageNo        Current page number
 * @property rowPerPage    Number of rows per page
 * @property totalDntdAmt  Total donated amount
 * @property dntdYn        Donated flag
 * @property rankingList   Ranking records for the page
 */
data class ResponseDonateRankingList(
    @field:FieldKey("rnkType")
    val rnkType: String? = null,

    @field:FieldKey("totalCount")
    val totalCount: Int? = null,

    @field:FieldKey("pageNo")
    val pageNo: Int? = null,

    @field:FieldKey("rowPerPage")
    val rowPerPage: Int? = null,

    @field:FieldKey("totalDntdAmt")
    val totalDntdAmt: Long? = null,

    @field:FieldKey("dntdYn")
    val dntdYn: String? = null,

    @field:FieldKey("rankingList")
    var rankingList: List<DonateRanking>? = null
)
