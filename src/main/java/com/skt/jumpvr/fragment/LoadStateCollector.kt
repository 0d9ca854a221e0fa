package com.skt.jumpvr.fragment

import kotlin.jvm.internal.Ref
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

class LoadStateCollector(private val fragment: MySpaceTraceFragment) {
    suspend fun run() {
        // Shared across every emission so the handler can tell the first bind from later
        // load-state changes; a fresh ref is made on each run.
        val isInitialBindDone = Ref.BooleanRef()
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        fragment.adapter.loadStateFlow.collect(LoadStateChangeHandler(fragment, isInitialBindDone))
    }
}


/** Hands each load state of the trace list to the fragment's onLoadState, with the shared refresh latch. */
class LoadStateChangeHandler(
    private val fragment: MySpaceTraceFragment,
    private val refreshLoading: Ref.BooleanRef
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.onLoadState(value, refreshLoading)
    }
}
