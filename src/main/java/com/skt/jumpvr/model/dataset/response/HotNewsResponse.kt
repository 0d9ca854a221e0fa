package com.skt.jumpvr.model.dataset.response

import com.skt.jumpvr.model.dataset.Post

// 인기소식 list response
data class HotNewsResponse(
        val postList: ArrayList<Post>
)
