package com.skt.jumpvr.fragment

/**
 * 다양한 페이지의 segment 타입을 정의한다.
 */
enum class LikePageType(val value: Int) {
    /**
     * value is the segment index, starting at zero.
     */
    SHOT_FORM(0),
    POSTING(1),
    FOOT_STAMP(2)
}
