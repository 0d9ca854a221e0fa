/*
 * Immutable state pairing a timestamp and network state with a list, empty by default.
 */
package com.skt.jumpvr.model.home

data class SpaceOnUiState(val timestamp: Long, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<HomeSpaceOn> = listOf())
