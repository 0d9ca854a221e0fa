/*
 * Pairs each sub-page notice kind with its string code; PLAY_ITEM's code has no underscore.
 */
package com.skt.jumpvr.model.dataset.response

enum class SubPageNoticeType(val value: String){
    PLAY_ITEM("PLAYITEM"),
    KARAOKE("KARAOKE"),
}
