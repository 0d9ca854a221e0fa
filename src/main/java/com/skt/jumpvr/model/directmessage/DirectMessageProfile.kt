/*
 * Wraps a list of Profile records, where the list itself may be null.
 */
package com.skt.jumpvr.model.directmessage

data class DirectMessageProfile(
    val profileList: List<Profile>?
)
