/*
 * Holds an optional notice text and its deep-link URL, both null by default.
 */
package com.skt.jumpvr.model.dataset.response

data class NoticeResult(
    val notice: String? = null,
    val deeplinkUrl: String? = null,
)
