/*
 * Key selector that makes distinctUntilChangedBy compare load states by refresh state alone.
 */
package com.skt.jumpvr.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

val InitView31: (it: CombinedLoadStates) -> LoadState = { it.refresh }
