/*
 * Chat permission for one user; userIdx defaults to null and the ban state to
 * ChatPermission.PERMITTED's value.
 */
package com.skt.jumpvr.model.unity

data class UserChatPermissionState(
    val userIdx: Int? = null,
    val userChatBanState: Int = ChatPermission.PERMITTED.value
)
