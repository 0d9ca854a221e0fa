package com.skt.jumpvr.viewmodel

import com.google.android.play.core.appupdate.d
import com.skt.jumpvr.model.myspace.deco.PurchaseRequest
import com.skt.jumpvr.model.myspace.deco.PurchaseResponse
import com.skt.jumpvr.network.RetrofitResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Ends the purchase on failure: clears the purchasing state, logs, and reports failure on the main thread. */
class PurchaseItemsErrorHandler(
    private val viewModel: MySpaceDecoViewModel,
    private val done: (Boolean, List<PurchaseRequest.PurchaseItem>?) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<RetrofitResponse<PurchaseResponse>>, e: Throwable) {
        // The purchasing state is cleared before reporting so the UI is no longer marked busy when
        // done runs.
        viewModel.purchasing.setValue(false)

        d.K("purchaseItems : Exception - ${e.localizedMessage}", "MySpaceDecoViewModel", 0, 2)
        // done runs on the main thread because callers may touch views; the error may arrive on
        // any dispatcher.
        withContext(Dispatchers.Main) {
            PurchaseItemsDoneBlock(done).invoke()
        }
    }
}
