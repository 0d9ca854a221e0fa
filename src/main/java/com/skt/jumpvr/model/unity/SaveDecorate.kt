package com.skt.jumpvr.model.unity

import serialization.FieldKey

// {"spaceId":1,"thumbnailURL":"string","version":"string"}
data class SaveDecorate(
    @FieldKey("spaceId")
    val spaceId    : Int,

    @FieldKey("thumbnailURL")
    val thumbnailUrl : String,

    @FieldKey("version")
    val version    : String
)
