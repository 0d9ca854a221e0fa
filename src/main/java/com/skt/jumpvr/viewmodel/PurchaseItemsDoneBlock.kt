/*
 * Calls the purchase callback with false and no items; PurchaseItemsErrorHandler runs this on the
 * main thread.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.PurchaseRequest

class PurchaseItemsDoneBlock(
    private val done: (Boolean, List<PurchaseRequest.PurchaseItem>?) -> Unit
) {
    suspend operator fun invoke() {
        done.invoke(false, null)
    }
}
