/*
 * Reports ONE store purchase client setup to the shared manager, the same way as the Play Billing
 * listener. On success it marks the manager connected, notifies the callback and runs onConnected.
 * Failure codes go through handleErrorCode, which may start a login or store update flow and then
 * always reports onInitPurchaseClientFailed. A service disconnect only clears the connected flag.
 */
package com.skt.jumpvr.util.billing.onestore

import com.lanrania.sdk.iap.IapResult
import com.lanrania.sdk.iap.PurchaseClientStateListener
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.billing.PurchaseResult
import app.dispatch.DispatchingListener

internal class OneStoreConnectionListener(
    val manager: OneStorePurchaseManager,
    val onConnected: () -> Unit
) : PurchaseClientStateListener {
    override fun onServiceDisconnected() {
        manager.connected = false
    }

    override fun onSetupFinished(iapResult: IapResult) {
        LogUtil.logDebug(TAG, "startConnection: iapResult = ${iapResult.message}, iapResult.isSuccess = ${iapResult.isSuccess}")
        if (iapResult.isSuccess) {
            manager.connected = true
            manager.callback.onInitPurchaseClientFinished()
            onConnected()
        } else {
            handleErrorCode(iapResult.responseCode, iapResult.message)
        }
    }

    /**
     * Picks a recovery step by code: 10 or 1010 start the login flow, 11 starts the update or
     * install flow, and any other code is only logged. The update flow's success flag goes to a
     * OneStoreHandleErrorCallback built for the manager. If manager.client is null, no flow
     * starts.
     */
    private fun handleErrorCode(errorCode: Int, message: String) {
        when (errorCode) {
            // login required
            10, 1010 -> {
                LogUtil.logWarning(TAG, "handleError() RESULT_NEED_LOGIN")
                manager.client?.launchLoginFlowAsync(manager.activity, DispatchingListener(manager, 20))
            }

            // store update required
            11 -> {
                LogUtil.logWarning(TAG, "handleErrorCode() RESULT_NEED_UPDATE")
                manager.client?.launchUpdateOrInstallFlow(manager.activity) { result -> OneStoreHandleErrorCallback(manager)(result.isSuccess) }
            }

            else -> {
                LogUtil.logError(TAG, "handleErrorCode() error: " + "$message(${errorCode})")
            }
        }

        // Runs for every code, so the callback hears about the failure at once, even while a login
        // or update flow is still open. The result carries the store's own code and message.
        manager.callback.onInitPurchaseClientFailed(
            PurchaseResult(
                errorCode,
                message,
                manager.storeType,
                "STN",
                manager.settlementStep.stepCode
            )
        )
    }

    companion object {
        private val TAG = OneStorePurchaseManager.logTag
    }
}
