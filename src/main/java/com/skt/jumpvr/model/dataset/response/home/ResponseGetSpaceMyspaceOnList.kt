/*
 * Wraps "myspaceOnList", whose items are the same MySpaceOnData type the hot-today reply uses.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetSpaceMyspaceOnList(
    @SerializedName("myspaceOnList")
    val myspaceOnList: List<MySpaceOnData>? = emptyList()
)
