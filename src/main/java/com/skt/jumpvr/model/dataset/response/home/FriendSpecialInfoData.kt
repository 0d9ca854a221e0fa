/*
 * Gson model holding a subject string and its subjectId, either of which may be null.
 */
package com.skt.jumpvr.model.dataset.response.home

import com.google.gson.annotations.SerializedName

data class FriendSpecialInfoData(
    @SerializedName("subject")
    val subject: String?,

    @SerializedName("subjectId")
    val subjectId: String?
)
