/*
 * Handles a failed inventory fetch started by GetInventoryItemBlock without passing the error on,
 * so the waiting caller still receives a paging flow.
 */
package com.skt.jumpvr.viewmodel

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.deco.DecoItem
import com.skt.jumpvr.model.myspace.deco.InventoryListResponse
import com.skt.jumpvr.network.RetrofitResponse

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** On a failed inventory request, resumes with paging data built without a cached list. */
class GetInventoryItemCatch(
    private val continuation: CancellableContinuation<Flow<PagingData<DecoItem>>>,
    private val viewModel: MySpaceDecoViewModel,
    private val categoryNo: Long,
    private val topPropNo: Int?
) {
    suspend operator fun invoke(collector: FlowCollector<RetrofitResponse<InventoryListResponse>>, t: Throwable) {
        // The throwable and collector are ignored, and inventoryList stays as it was; null means
        // the repository gets no cached items.
        continuation.resumeWith(Result.success(viewModel.getRepository().getInventoryItems(categoryNo, topPropNo, null)))
    }
}
