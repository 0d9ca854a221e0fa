/*
 * Carries one page of hot items along with the paging counts; every field is nullable, and the
 * item list defaults to empty.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetAvtHotitemSecuredCostumItemList(
    @SerializedName("totalCount") val totalCount: Int?,
    @SerializedName("pageNo") val pageNo: Int?,
    @SerializedName("rowPerPage") val rowPerPage: Int?,
    @SerializedName("hotItemList") val hotItemList: List<HomeHotItemData>? = emptyList()
)
