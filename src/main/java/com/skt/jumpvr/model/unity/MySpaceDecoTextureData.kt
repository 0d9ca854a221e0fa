/*
 * Holds the decoration texture items read under the field key textureList.
 */
package com.skt.jumpvr.model.unity

import serialization.FieldKey

data class MySpaceDecoTextureData(
    // 아이템 리스트
    @FieldKey("textureList") val textureList: ArrayList<MySpaceDecoTextureItem>
)
