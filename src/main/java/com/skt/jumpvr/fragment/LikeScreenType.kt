package com.skt.jumpvr.fragment

/**
 * 좋아요 화면의 세로/가로 타입을 정의한다.
 *
 * enum values for screen type
 */
enum class LikeScreenType(val value: Int) {
    /**
     * value 0 is portrait and 1 is landscape.
     */
    PORT(0),
    LAND(1)
}
