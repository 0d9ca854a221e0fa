/*
 * Wraps the "specialSpaceList" array, which defaults to empty when the key is missing.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetSpaceMyspaceSpecial(
    @SerializedName("specialSpaceList")
    val specialSpaceList: List<SpecialSpaceData>? = emptyList()
)
