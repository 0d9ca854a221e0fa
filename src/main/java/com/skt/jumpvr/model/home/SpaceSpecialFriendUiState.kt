/*
 * Holds special friends, their info and a more flag; timestamp and localModify must always be
 * supplied.
 */
package com.skt.jumpvr.model.home

data class SpaceSpecialFriendUiState(
    val timestamp: Long,
    val localModify: Boolean,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val info: HomeSpaceSpecialFriendInfo = emptyHomeSpaceSpecialFriendInfo(),
    val list: List<HomeSpaceSpecialFriend> = listOf(),
    val more: Boolean = false
)
