/*
 * Handles each response the inventory flow emits: it replaces the view model's shared
 * inventoryList with the returned items and resumes the waiting continuation with a paging flow
 * for the given category and topPropNo.
 */
package com.skt.jumpvr.viewmodel

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.network.RetrofitResponse

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow

/** Caches a successful inventory response and resumes with the matching paging data. */
class GetInventoryItemCollector(
    private val continuation: CancellableContinuation<Flow<PagingData<DecoItem>>>,
    private val viewModel: MySpaceDecoViewModel,
    private val categoryNo: Long,
    private val topPropNo: Int?
) {
    suspend operator fun invoke(it: RetrofitResponse<InventoryListResponse>) {
        // Any status other than 200 is handled like a failure: it resumes with null items and
        // leaves the cache untouched.
        if (it.status != 200) {
            continuation.resumeWith(Result.success(viewModel.getRepository().getInventoryItems(categoryNo, topPropNo, null)))
        } else {
            // Clearing before addAll replaces the cache instead of appending to it, so a repeated
            // emission adds no duplicates.
            viewModel.inventoryList.clear()
            // Status 200 is taken to mean that data is an InventoryListResponse; the cast throws
            // if data is null or of another type.
            viewModel.inventoryList.addAll((it.data as InventoryListResponse).itemList)

            continuation.resumeWith(Result.success(viewModel.getRepository().getInventoryItems(categoryNo, topPropNo, viewModel.inventoryList)))
        }
    }
}
