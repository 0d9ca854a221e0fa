/*
 * Pairs an error flag with a SpaceUserType; by default there is no error and the user type is
 * GUEST.
 */
package com.skt.jumpvr.viewmodel

data class SpaceInfoError(
    val isError: Boolean = false,
    val userType: SpaceUserType = SpaceUserType.GUEST,
)
