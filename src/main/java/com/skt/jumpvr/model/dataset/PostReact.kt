/*
 * Reads the JSON "post" object as reaction info: the post's number and its reaction count.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

data class PostReact (
    @SerializedName("post") val reactInfo: ReactInfo
) {
    data class ReactInfo (
        @SerializedName("mbrPostNo") val mbrPostNo: Long,
        @SerializedName("mbrPstReactCount") val mbrPstReactCount: Int
    )
}
