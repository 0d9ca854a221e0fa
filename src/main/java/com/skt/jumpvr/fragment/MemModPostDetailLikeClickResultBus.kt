package com.skt.jumpvr.fragment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Process-wide holder of the like-list click results posted from the foot-stamp like list
 * (MySpaceTraceReactListFragment), kept in arrival order for whoever collects them.
 */
class MemModPostDetailLikeClickResultBus {
    companion object {
        @Volatile private var instance: MemModPostDetailLikeClickResultBus? = null
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: MemModPostDetailLikeClickResultBus().also {
                instance = it
            }
        }
    }

    private val mutableItems = MutableStateFlow<List<MemModPostDetailLikeClickResult>>(emptyList())
    val items: StateFlow<List<MemModPostDetailLikeClickResult>> = mutableItems

    fun addNewItem(item: MemModPostDetailLikeClickResult) {
        mutableItems.value = mutableItems.value + item
    }
}
