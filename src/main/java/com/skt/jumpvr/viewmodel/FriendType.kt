/*
 * Friend relationship kinds; NONE carries -1 and the others count from 0.
 */
package com.skt.jumpvr.viewmodel

enum class FriendType(val value: Int) {
    NONE(-1),
    TODAY_JUMPER(0),
    FOLLOWER(1),
    FOLLOWING(2)
}
