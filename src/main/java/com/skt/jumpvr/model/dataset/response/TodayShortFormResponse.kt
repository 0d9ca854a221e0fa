/*
 * Carries optional event themes and posts for one short-form response.
 */
package com.skt.jumpvr.model.dataset.response

data class TodayShortFormResponse(
    val evtThemeList: List<EvtThemeData>?,
    val postList: List<PostData>?
)
