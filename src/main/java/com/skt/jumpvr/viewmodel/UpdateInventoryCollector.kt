/*
 * Runs the given callback, by default the empty UpdateInventoryDone, and returns.
 */
package com.skt.jumpvr.viewmodel

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.deco.DecoItem

internal suspend fun MySpaceDecoViewModel.updateInventoryCollector(
    items: PagingData<DecoItem>,
    callback: () -> Unit = UpdateInventoryDone
) {
    callback()
}
