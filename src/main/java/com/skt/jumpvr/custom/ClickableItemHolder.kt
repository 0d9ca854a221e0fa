package com.skt.jumpvr.custom

import android.view.View

/**
 * 클릭 리스너와 대상 아이템 목록 보관
 */
class ClickableItemHolder(val clickListener: (View) -> Unit) {
    /**
     * Fields sharing clickListener; starts empty and is filled by the owner.
     */
    val items = mutableListOf<RequiredTextField>()

    /**
     * Adds a required field; it gets this holder's clickListener as its focus action.
     */
    fun addItem(info: InputControlInfo) {
        items.add(RequiredTextField(info, clickListener))
    }
}
