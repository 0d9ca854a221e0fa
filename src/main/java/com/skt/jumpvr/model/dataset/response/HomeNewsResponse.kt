package com.skt.jumpvr.model.dataset.response

import com.skt.jumpvr.model.dataset.Post

/**
 * Both lists are nullable, so each must be null-checked separately.
 */
data class HomeNewsResponse(
    val friendNewsList: ArrayList<Post>?,   // 친구 알림도 post 데이터 형태로 받는다
    val postList: ArrayList<Post>?  // 홈화면 리스트용
)
