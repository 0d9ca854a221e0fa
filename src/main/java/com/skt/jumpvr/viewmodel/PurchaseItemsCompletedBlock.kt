/*
 * Calls done with false and a null list, which is the same call PurchaseItemsDoneBlock makes.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.myspace.deco.PurchaseRequest

class PurchaseItemsCompletedBlock(
    private val done: (Boolean, List<PurchaseRequest.PurchaseItem>?) -> Unit
) {
    suspend operator fun invoke() {
        done.invoke(false, null)
    }
}
