/*
 * Holds a user's space profile fields; strings default empty, usrIdChgDt zero.
 */
package com.skt.jumpvr.viewmodel

data class MySpaceInfo(
    var userId: String? = "",
    var userNickname: String? = "",
    var explain: String? = "",
    val usrIdChgDt: Int = 0,
    var mbti: String? = "",
)
