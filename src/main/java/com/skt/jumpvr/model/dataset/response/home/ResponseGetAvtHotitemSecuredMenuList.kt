package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Both lists default to empty, yet callers must still handle null.
 */
data class ResponseGetAvtHotitemSecuredMenuList(
    @b_2("menuList") val menuList: List<HomeHotItemMenuData>? = emptyList(),
    @b_2("filterList") val filterList: List<HomeHotItemFilterData>? = emptyList()
)
