/*
 * Resumes a waiting caller with a paging flow of deco items for one category, using the view
 * model's shared inventoryList as a cache. A fetch goes through the repository's inventory flow;
 * errors go to GetInventoryItemCatch and emissions go to GetInventoryItemCollector, and each
 * resumes this same continuation.
 */
package com.skt.jumpvr.viewmodel

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.deco.DecoItem

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/** Serves the cached inventory, requesting it first when the cache is empty or a refresh is asked for. */
class GetInventoryItemBlock(
    private val refresh: Boolean,
    private val viewModel: MySpaceDecoViewModel,
    private val continuation: CancellableContinuation<Flow<PagingData<DecoItem>>>,
    private val categoryNo: Long,
    private val topPropNo: Int?
) {
    suspend operator fun invoke() {
        // Emptying the list first forces the check below to pass, so a refresh always fetches
        // again.
        if (refresh) viewModel.inventoryList.clear()
        if (viewModel.inventoryList.isEmpty()) {
            // A new handler is built for each error or emission, with the same continuation and
            // filter arguments.
            viewModel.getRepository().getInventoryList()
                .catch { t -> GetInventoryItemCatch(continuation, viewModel, categoryNo, topPropNo).invoke(this, t) }
                .collectLatest { GetInventoryItemCollector(continuation, viewModel, categoryNo, topPropNo).invoke(it) }
        } else {
            // On a cache hit the continuation resumes at once, and no request is made.
            continuation.resumeWith(Result.success(viewModel.getRepository().getInventoryItems(categoryNo, topPropNo, viewModel.inventoryList)))
        }
    }
}
