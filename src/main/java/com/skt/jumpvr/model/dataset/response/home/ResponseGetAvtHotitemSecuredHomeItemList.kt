package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * menuList defaults to empty when omitted, though an explicit null stays possible.
 */
data class ResponseGetAvtHotitemSecuredHomeItemList(
    @b_2("menuList") val menuList: List<HomeHotItemMenuData>? = emptyList()
)
