package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Only hotItemList has a default; the paging counts are nullable and have no fallback.
 */
data class ResponseGetAvtHotitemSecuredCostumItemList(
    @b_2("totalCount") val totalCount: Int?,
    @b_2("pageNo") val pageNo: Int?,
    @b_2("rowPerPage") val rowPerPage: Int?,
    @b_2("hotItemList") val hotItemList: List<HomeHotItemData>? = emptyList()
)
