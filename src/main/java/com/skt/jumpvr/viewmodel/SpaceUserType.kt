package com.skt.jumpvr.viewmodel

/**
 * 로그인한 유저가 마이스페이스인지 다른유저의 스페이스 인지 구분하기 위한 코드
 */
enum class SpaceUserType {
    /**
     * Viewer is not logged in.
     */
    GUEST,
    /**
     * Logged-in user viewing their own space.
     */
    MY_SPACE,
    /**
     * Logged-in user viewing someone else's space.
     */
    OTHER_SPACE
}
