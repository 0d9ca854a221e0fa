/*
 * Immutable model of a tab menu section whose fields are bound to serialized keys by FieldKey,
 * plus a list of string key/value pairs.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class TabMenuSection (
    @field:FieldKey("sectId") val sectId: String,
    @field:FieldKey("sectOrder") val sectOrder: Int,
    @field:FieldKey("title") val title: String,
    @field:FieldKey("customProperty") val customProperty: List<CustomProperty>
) {
    data class CustomProperty (
        @field:FieldKey("key") val key: String,
        @field:FieldKey("value") val value: String
    )
}
