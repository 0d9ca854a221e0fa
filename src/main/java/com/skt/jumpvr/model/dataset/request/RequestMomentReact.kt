package com.skt.jumpvr.model.dataset.request

/**
 * The toggle holds the state after the press, so true means liked, not a request to flip.
 */
data class RequestMomentReact(
    //순간 no
    val momentNo: Long,
    //좋아요 싫어요 토글 - true: 좋아요 누른상태 / false: 좋아요 누르지 않은 상태
    val momentReactToggle: Boolean
)
