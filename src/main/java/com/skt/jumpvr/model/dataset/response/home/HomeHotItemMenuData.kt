/*
 * Holds hot items under one menu type and name; hotItemList defaults to an empty list but may
 * still be null.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class HomeHotItemMenuData(
    @FieldKey("menuType") val menuType: String?,
    @FieldKey("menuName") val menuName: String?,
    @FieldKey("hotItemList") val hotItemList: List<HomeHotItemData>? = listOf()
)
