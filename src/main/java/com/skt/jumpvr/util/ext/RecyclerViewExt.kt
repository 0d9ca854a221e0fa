package com.skt.jumpvr.util.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g0_2

/**
 * Safe to call on null; only the matching animator type is changed.
 */
fun RecyclerView?.disableChangeAnimations() {
    val itemAnimator = this?.itemAnimator
    if (itemAnimator is g0_2) {
        itemAnimator.g = false
    }
}

/**
 * GridLayoutManager extends LinearLayoutManager, so the first branch also handles grids.
 */
fun RecyclerView.scrollToStart() {
    when (val layoutManger = layoutManager) {
        is LinearLayoutManager -> {
            layoutManger.C1(0, 0)
        }
        is GridLayoutManager -> {
            layoutManger.C1(0, 0)
        }
    }
}
