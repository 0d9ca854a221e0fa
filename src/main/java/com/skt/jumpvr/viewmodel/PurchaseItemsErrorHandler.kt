/*
 * Receives the error of a purchase response flow through a catch-style signature and does not use
 * the collector. It passes the done callback it was built with on to PurchaseItemsDoneBlock.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.model.myspace.deco.PurchaseResponse
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Ends the purchase on failure: clears the purchasing state, logs, and reports failure on the main thread. */
class PurchaseItemsErrorHandler(
    private val viewModel: MySpaceDecoViewModel,
    private val done: (Boolean, List<PurchaseRequest.PurchaseItem>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<RetrofitResponse<PurchaseResponse>>, e: Throwable) {
        // The flag is reset on the calling dispatcher, before the switch to Main.
        viewModel.purchasing.setValue(false)

        LogUtil.d("MySpaceDecoViewModel", "purchaseItems : Exception - ${e.localizedMessage}")
        // The switch to Main lets the done callback touch UI, and this handler suspends until that
        // callback returns.
        withContext(Dispatchers.Main) {
            PurchaseItemsDoneBlock(done).invoke()
        }
    }
}
