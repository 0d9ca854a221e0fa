package com.skt.jumpvr.fragment

import kotlin.jvm.internal.Ref
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

/** Hands each load state of the trace list to the fragment's onLoadState, with the shared refresh latch. */
class LoadStateChangeHandler(
    private val fragment: MySpaceTraceFragment,
    private val refreshLoading: Ref.BooleanRef
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        fragment.onLoadState(value, refreshLoading)
    }
}
