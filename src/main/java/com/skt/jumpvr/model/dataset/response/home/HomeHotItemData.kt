/*
 * Carries one hot item from a home response: its name, price and dcPrice, product, store and menu
 * numbers, badge and type labels, and fan codes.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

/**
 * Every property is nullable and has no default, so each must be passed to the constructor, and
 * readers must handle null for any field.
 */
data class HomeHotItemData(
    @FieldKey("itemName")
    val itemName: String?,
    @FieldKey("price")
    val price: Int?,
    @FieldKey("dcPrice")
    val dcPrice: Int?,
    @FieldKey("productCd")
    val productCd: String?,
    @FieldKey("thumbnailUrl")
    val thumbnailUrl: String?,
    @FieldKey("storItemNo")
    val storItemNo: Int?,
    @FieldKey("itemMenuNo")
    val itemMenuNo: Int?,
    @FieldKey("badgeCd")
    val badgeCd: String?,
    @FieldKey("itemType")
    val itemType: String?,
    @FieldKey("menuType")
    val menuType: String?,
    @FieldKey("itemTypeName")
    val itemTypeName: String?,
    @FieldKey("menuName")
    val menuName: String?,
    @FieldKey("itemMenuName")
    val itemMenuName: String?,
    @FieldKey("itemNo")
    val itemNo: Int?,
    @FieldKey("subItemMenuNo")
    val subItemMenuNo: Int?,
    @FieldKey("fanCodeList")
    val fanCodeList: List<String>?,
)
