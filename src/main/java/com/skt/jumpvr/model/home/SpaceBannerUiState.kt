/*
 * Banner list state, starting as INITIAL with an empty list by default.
 */
package com.skt.jumpvr.model.home

data class SpaceBannerUiState(val timestamp: Long, val state: HomeNetworkState = HomeNetworkState.INITIAL, val list: List<HomeSpaceBanner> = listOf())
