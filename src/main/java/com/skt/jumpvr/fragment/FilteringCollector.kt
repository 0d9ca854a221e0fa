/*
 * Forwards a paging load-state value to the wrapped collector only when its refresh state is
 * NotLoading, so loading and error states are dropped.
 */
package com.skt.jumpvr.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(private val upstream: FlowCollector<CombinedLoadStates>) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            upstream.emit(value)
        }
    }
}
