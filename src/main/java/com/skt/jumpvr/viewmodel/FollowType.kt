package com.skt.jumpvr.viewmodel

/**
 * value is the number kept for each follow direction: 0 for followers, 1 for following.
 */
enum class FollowType(val value: Int) {
    // 내 팔로워
    FOLLOWER(0),

    // 내가 팔로잉
    FOLLOWING(1);
}
