package com.skt.jumpvr.util.billing.onestore

import android.app.Activity
import androidx.activity.b_2
import androidx.datastore.preferences.protobuf.m_2
import com.lanrania.sdk.iap.e_2
import com.lanrania.sdk.iap.s_2
import com.skt.jumpvr.repository.IndexedConsumer
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.billing.PurchaseResult
import app.dispatch.DispatchingListener

class OneStoreConnectionListener(
    val manager: OneStorePurchaseManager,
    val onConnected: () -> Unit
) : s_2 {
    /**
     * Marks the manager disconnected.
     */
    override fun a() {
        manager.connected = false
    }

    override fun b(iapResult: e_2) {
        LogUtil.logDebug(TAG, "startConnection: iapResult = ${iapResult.b()}, iapResult.isSuccess = ${iapResult.a()}")
        // On success, mirrors the Google listener: set connected, notify the callback, then run
        // onConnected.
        if (iapResult.a()) {
            manager.connected = true
            manager.callback.onConnected()
            onConnected()
        } else {
            handleErrorCode(iapResult.a_5, iapResult.b)
        }
    }

    /**
     * Codes 10 and 1010 start a login flow and 11 starts an update flow; every code, handled or
     * not, then reports onPurchaseComplete once.
     */
    private fun handleErrorCode(errorCode: Int, message: String) {
        when (errorCode) {
            // login required
            10, 1010 -> {
                LogUtil.logWarning(TAG, "handleError() RESULT_NEED_LOGIN")
                val helper = manager.activityHelper
                (helper.b as m_2).R0(helper.a as Activity, DispatchingListener(manager, 20))
            }

            // store update required
            11 -> {
                LogUtil.logWarning(TAG, "handleErrorCode() RESULT_NEED_UPDATE")
                manager.client?.S0(manager.activity, IndexedConsumer(UpdateRequiredHandler(manager), 12))
            }

            else -> {
                b_2.t("handleErrorCode() error: ", "$message(${errorCode})", TAG)
            }
        }

        // Sent right after the login or update flow is started, without waiting for it to finish,
        // so the failed connection is always reported.
        manager.callback.onPurchaseComplete(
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
        private val TAG = OneStorePurchaseManager.TAG
    }
}
