/*
 * Pairs the ctgType and ctgName strings, each mapped from its same-named serialized key.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class Category(
    @field:FieldKey("ctgType") val ctgType: String,
    @field:FieldKey("ctgName") val ctgName: String
)
