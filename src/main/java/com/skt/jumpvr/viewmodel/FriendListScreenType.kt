/*
 * Screens that show a friend list, each with an Int code.
 */
package com.skt.jumpvr.viewmodel

enum class FriendListScreenType(val value: Int) {
    PROFILE(0),
    MY_SPACE_INFO(1)
}
