/*
 * Groups a post's detail with its previous and next posts, each possibly absent.
 */
package com.skt.jumpvr.model.dataset.response

data class PostInfoResponse(
    val post: PostDetailData?,
    val prevPost: PostDetailData?,
    val nextPost: PostDetailData?
)
