/*
 * Gson fills this from the keys "info" and "specialFriendList"; a key missing from the JSON keeps
 * its declared default.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class ResponseGetFriendSpecial(
    @SerializedName("info")
    val info: FriendSpecialInfoData? = emptyFriendSpecialInfoData,
    @SerializedName("specialFriendList")
    val specialFriendList: List<FriendSpecialData>? = emptyList()
)
