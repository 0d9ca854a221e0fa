/*
 * Pairs an item type code with its display name; either may be null.
 */
package com.skt.jumpvr.model.dataset.response.home

import serialization.FieldKey

data class HomeHotItemFilterData(
    @FieldKey("itemType")
    val itemType: String?,
    @FieldKey("itemTypeName")
    val itemTypeName: String?,
)
