/*
 * Carries a theme number and name as one immutable HomeSpace entry.
 */
package com.skt.jumpvr.model.home

data class HomeSpaceTodayShortFormTheme(
    val evtThemeNo: Long,
    val evtThemeName: String,
) : HomeSpace
