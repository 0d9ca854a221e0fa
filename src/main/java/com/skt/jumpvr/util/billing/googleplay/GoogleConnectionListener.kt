/*
 * Reports the outcome of Play Billing client setup to the shared manager. On success it marks the
 * manager connected, tells the callback that initialization finished, then runs onConnected. Any
 * other response code goes to onInitPurchaseClientFailed, with no retry. A later service
 * disconnect only clears the connected flag and logs it.
 */
package com.skt.jumpvr.util.billing.googleplay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.billing.PurchaseResult

class GoogleConnectionListener(
    val manager: GooglePurchaseManager,
    val onConnected: () -> Unit
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // connected is set first, so the callback and onConnected both run with the
                // manager already marked connected.
                manager.connected = true
                manager.callback.onInitPurchaseClientFinished()
                onConnected()
            }
            else -> manager.callback.onInitPurchaseClientFailed(
                PurchaseResult(
                    billingResult.responseCode,
                    billingResult.debugMessage,
                    manager.storeType,
                    "STN",
                    manager.settlementStep.stepCode
                )
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.connected = false
        LogUtil.logDebug(TAG, "1. start connection  onBillingServiceDisconnected : ")
    }

    companion object {
        private val TAG = GooglePurchaseManager.TAG
    }
}
