package com.skt.jumpvr.model.home

/**
 * "스페이스_오늘의 쇼츠" state
 */
data class SpaceTodayShortFormUiState(
    val timestamp: Long,
    val changeEventTheme: Boolean = false,
    val currentEventThemeNo: Long = -1,
    val state: HomeNetworkState = HomeNetworkState.INITIAL,
    val list: List<HomeSpacePost> = listOf(),
    val themeState: HomeNetworkState = HomeNetworkState.INITIAL,
    val themeList: List<HomeSpaceTodayShortFormTheme> = listOf(),
    val more: Boolean = false,
    val nextId: Long = -1L,
    )
