/*
 * Holds a page of posts parsed from JSON, plus paging info carrying the total count.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PostList (
    @SerializedName("postList") val postList: ArrayList<Post>,
    @SerializedName("pageInfo") val pageInfo: PostPageInfo
)
