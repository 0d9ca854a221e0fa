/*
 * Collects the item adapter's paging load states and hands one to PagingStateCollector only when
 * its refresh state changes from the previous one.
 */
package com.skt.jumpvr.fragment

import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun MySpaceDecoSheetFragment.collectPagingState(fragment: MySpaceDecoSheetFragment) {
    fragment.decorateItemAdapter.loadStateFlow
        .distinctUntilChangedBy(PagingStateMapper).collect(
            PagingStateCollector(fragment)
        )
}
