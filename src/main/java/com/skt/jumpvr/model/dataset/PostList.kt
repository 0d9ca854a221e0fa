package com.skt.jumpvr.model.dataset

import a8.b_2

import java.util.ArrayList

/**
 * The page of posts together with its paging info.
 */
data class PostList (
    @b_2("postList") val postList: ArrayList<Post>,
    @b_2("pageInfo") val pageInfo: PostPageInfo
)
