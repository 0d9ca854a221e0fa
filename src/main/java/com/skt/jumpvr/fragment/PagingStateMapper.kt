/*
 * Picks the refresh load state, which collectPagingState uses as the key for
 * distinctUntilChangedBy.
 */
package com.skt.jumpvr.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object PagingStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(combinedLoadStates: CombinedLoadStates) = combinedLoadStates.refresh
}
