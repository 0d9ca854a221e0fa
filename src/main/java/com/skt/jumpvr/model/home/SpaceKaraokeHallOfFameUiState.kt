/*
 * Hall of fame list state with a required localModify flag and more defaulting false.
 */
package com.skt.jumpvr.model.home

data class SpaceKaraokeHallOfFameUiState(val timestamp: Long, val localModify: Boolean, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<HomeSpaceKaraokeHallOfFame> = listOf(), val more: Boolean = false)
