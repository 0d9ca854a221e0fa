/*
 * Full event theme details, with thumbnail URL, deep link, source, artist and title.
 */
package com.skt.jumpvr.model.dataset.response

/**
 * Both descriptions and the effects list are nullable, so callers must handle null for them.
 */
data class EvtThemeInfoData (
        val evtThemeNo : Long,
        val evtThemeName : String,
        var evtThemeMarketDesc : String?,   // null 일 수 있음
        var evtThemeDesc : String?,   // null 일 수있음
        val evtThemeThumbnailUrl : String,
        val source : String,
        val artist : String,
        val title : String,
        val effects : List<String>?,
        val evtThemeDeepLink : String
)
