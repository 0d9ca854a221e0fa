package com.skt.jumpvr.util.billing.onestore

import androidx.appcompat.app.g_2

import com.lanrania.sdk.iap.PurchaseClientImpl
import com.lanrania.sdk.iap.c_2
import com.lanrania.sdk.iap.e_2
import com.lanrania.sdk.iap.o_2
import com.lanrania.sdk.iap.p_2

/**
 * Requests store info and passes the returned code to success. Nothing happens when the manager
 * has no client.
 */
internal class OneStoreGetStoreInfoAction(
    private val manager: OneStorePurchaseManager,
    private val success: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val client = manager.client ?: return
        val listener = OneStoreStoreInfoListener(success)
        val impl = client as PurchaseClientImpl
        val iapResult: e_2
        // When the client is not ready, code 1007 is delivered synchronously to the listener.
        if (!impl.i1()) {
            iapResult = c_2.e(1007)
        } else {
            val bundle = g_2.b("inAppSdkLibraryVersion", impl.i)
            if (impl.k.a(o_2(impl, bundle, listener), 30000L, p_2(impl, listener)) != null) {
                return
            }
            iapResult = impl.g1()
        }
        listener.a(iapResult, null)
    }

    companion object {
        /**
         * success is called only on a successful result; failures are dropped silently.
         */
        fun onStoreInfoResult(success: (String)-> Unit, result: e_2, code: String) {
            if (result.a()) {
                success(code)
            }
        }
    }
}
