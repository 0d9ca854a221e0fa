/*
 * Minimal event theme reference holding only the theme's number and name.
 */
package com.skt.jumpvr.model.dataset.response

data class EvtThemeData(
    val evtThemeNo : Long,
    val evtThemeName : String
)
