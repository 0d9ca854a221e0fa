/*
 * Declares two compile-time debug flags for talk photo and list items, both false.
 */
package com.skt.jumpvr.model.talk

const val DEBUG_TALK_PHOTO_ITEM = false
const val DEBUG_TALK_LIST_ITEM = false

fun toggleDebugTalkPhotoItem() {
}

fun toggleDebugTalkListItem() {
}
