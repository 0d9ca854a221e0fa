/*
 * Holds friend news and post lists, each paired with its own network state, starting INITIAL and
 * empty.
 */
package com.skt.jumpvr.model.home

data class SpacePostUiState(
    val timestamp: Long,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val friendNewsState: HomeNetworkState = HomeNetworkState.INITIAL,
    val friendNewsList: List<HomeSpacePost> = listOf(),
    val postState: HomeNetworkState = HomeNetworkState.INITIAL,
    val postList: List<HomeSpacePost> = listOf()
)
