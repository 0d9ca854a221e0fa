/*
 * Holds a profile's optional user index, which is null unless supplied.
 */
package com.skt.jumpvr.model.profile

data class ProfileUserData(
    val userIdx: Int? = null
)
