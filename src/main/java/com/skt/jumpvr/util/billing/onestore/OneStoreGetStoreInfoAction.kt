/*
 * Asks the manager's client for store info asynchronously, or does nothing when no client exists;
 * the companion helper passes the returned code to success only when the result reports success.
 */
package com.skt.jumpvr.util.billing.onestore

import com.lanrania.sdk.iap.IapResult

internal class OneStoreGetStoreInfoAction(
    private val manager: OneStorePurchaseManager,
    private val success: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val client = manager.client ?: return
        val listener = OneStoreStoreInfoListener(success)
        client.getStoreInfoAsync(listener)
    }

    companion object {
        fun onStoreInfoResult(success: (String)-> Unit, result: IapResult, code: String) {
            if (result.isSuccess) {
                success(code)
            }
        }
    }
}
