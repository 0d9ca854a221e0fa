/*
 * Holds one home-screen section's loading state, timestamp, list of today-space entries and an
 * optional name.
 */
package com.skt.jumpvr.model.home

data class SpaceTodaySpaceUiState(
    val timestamp: Long,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val list: List<HomeSpaceTodaySpace> = emptyList(),
    val name: String = ""
)
