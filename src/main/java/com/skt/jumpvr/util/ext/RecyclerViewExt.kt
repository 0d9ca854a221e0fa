/*
 * RecyclerView helpers for turning off item change animations and jumping back to the first item.
 */
package com.skt.jumpvr.util.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

fun RecyclerView?.disableChangeAnimations() {
    val itemAnimator = this?.itemAnimator
    // Only SimpleItemAnimator exposes this flag, so a null view or any other animator is left
    // untouched.
    if (itemAnimator is SimpleItemAnimator) {
        itemAnimator.supportsChangeAnimations = false
    }
}

fun RecyclerView.scrollToStart() {
    when (val layoutManger = layoutManager) {
        is LinearLayoutManager -> {
            layoutManger.scrollToPositionWithOffset(0, 0)
        }
        is GridLayoutManager -> {
            layoutManger.scrollToPositionWithOffset(0, 0)
        }
    }
}
