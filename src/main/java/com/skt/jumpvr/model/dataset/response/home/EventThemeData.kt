package com.skt.jumpvr.model.dataset.response.home

import a8.b_2

/**
 * Both fields are nullable; the theme number is a Long, unlike the Int keys elsewhere.
 */
data class EventThemeData(
    @b_2("evtThemeNo")
    val evtThemeNo: Long?,
    
    @b_2("evtThemeName")
    val evtThemeName: String?
)
