/*
 * Passes an emission downstream only when its refresh state is NotLoading; a value that is not a
 * CombinedLoadStates throws ClassCastException at the cast.
 */
package com.skt.jumpvr.dialog

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pageData = value as CombinedLoadStates
        val loadState = pageData.refresh
        if (loadState is LoadState.NotLoading) {
            downstream.emit(value)
        }
    }
}
