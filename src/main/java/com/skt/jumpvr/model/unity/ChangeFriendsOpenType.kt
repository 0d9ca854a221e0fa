/*
 * Wraps a single friends open type value stored as a Byte.
 */
package com.skt.jumpvr.model.unity

data class ChangeFriendsOpenType(
    val friendsOpenType: Byte
)
