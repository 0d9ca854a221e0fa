/*
 * Paging data parsed from JSON; only the total element count is read.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

data class PostPageInfo (
    @SerializedName("totalElements") val totalElements: Int
)
