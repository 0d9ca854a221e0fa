/*
 * Request data class whose properties are serialized under the names given by FieldKey.
 */
package com.skt.jumpvr.model.dataset.request.home

import serialization.FieldKey

/**
 * Only menuType must be supplied; the rest default to "00", "Y", page 1 and size 24, and page and
 * size may be null.
 */
data class RequestGetAvtHotitemSecuredCostumItemList(
    @FieldKey("menuType")
    val menuType: String,

    @FieldKey("itemType")
    val itemType: String = "00",

    @FieldKey("homeYn")
    val homeYn: String = "Y",

    @FieldKey("page")
    val page: Int? = 1,

    @FieldKey("size")
    val size: Int? = 24,
)
