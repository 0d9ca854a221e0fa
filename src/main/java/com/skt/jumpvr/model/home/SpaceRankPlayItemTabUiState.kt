/*
 * Holds tab items with one load state; only timestamp needs a value.
 */
package com.skt.jumpvr.model.home

data class SpaceRankPlayItemTabUiState(
    val timestamp: Long,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val list: List<HomeSpaceRankPlayItemTab> = listOf()
)
