/*
 * Holds the trending section's loading state, timestamp and list of HomeSpaceOn items.
 */
package com.skt.jumpvr.model.home

data class SpaceTrendingIfhomeUiState(
    val timestamp: Long,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val list: List<HomeSpaceOn> = emptyList()
)
