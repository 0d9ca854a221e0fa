/*
 * Supplies the refresh state as the key that distinctUntilChangedBy compares.
 */
package com.skt.jumpvr.dialog

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object LoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(it: CombinedLoadStates) = it.refresh
}
