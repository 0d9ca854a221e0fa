/*
 * Wraps a single Post that Gson maps from the JSON key "post".
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

data class PostInfo (
    @SerializedName("post") val post: Post
)
