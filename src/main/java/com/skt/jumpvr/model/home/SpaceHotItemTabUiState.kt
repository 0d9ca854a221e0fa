/*
 * Hot item tab list state; defaults give INITIAL and an empty list.
 */
package com.skt.jumpvr.model.home

data class SpaceHotItemTabUiState(val timestamp: Long, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<HomeSpaceHotItemTab> = listOf())
