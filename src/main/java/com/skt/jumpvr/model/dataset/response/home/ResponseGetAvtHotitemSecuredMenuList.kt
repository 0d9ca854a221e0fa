/*
 * Pairs the hot-item menu list with a filter list; both are nullable and default to empty.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetAvtHotitemSecuredMenuList(
    @SerializedName("menuList") val menuList: List<HomeHotItemMenuData>? = emptyList(),
    @SerializedName("filterList") val filterList: List<HomeHotItemFilterData>? = emptyList()
)
