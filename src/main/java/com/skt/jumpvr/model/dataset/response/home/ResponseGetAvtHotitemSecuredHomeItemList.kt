/*
 * Wraps a single nullable list of hot-item menus, which defaults to empty.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetAvtHotitemSecuredHomeItemList(
    @SerializedName("menuList") val menuList: List<HomeHotItemMenuData>? = emptyList()
)
