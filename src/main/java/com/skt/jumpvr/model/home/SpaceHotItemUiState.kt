/*
 * Hot item list state; equality compares timestamp, state and list together.
 */
package com.skt.jumpvr.model.home

data class SpaceHotItemUiState(val timestamp: Long, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<HomeSpaceHotItem> = listOf())
