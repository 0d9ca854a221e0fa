/*
 * Event theme response: the theme's info plus a post list that may be null.
 */
package com.skt.jumpvr.model.dataset.response

data class EventThemeResponse (
    val postList : List<PostData>?,
    val evtThemeInfo : EvtThemeInfoData
)
