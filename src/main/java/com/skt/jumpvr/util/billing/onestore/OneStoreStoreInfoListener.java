/*
 * Receives the OneStore store-info response and forwards it to the static result handler on the
 * store-info action's companion. It passes the result code and store info string together with the
 * callback captured at construction.
 */
package com.skt.jumpvr.util.billing.onestore;

import com.lanrania.sdk.iap.IapResult;
import com.lanrania.sdk.iap.StoreInfoListener;

import kotlin.jvm.functions.Function1;

public final class OneStoreStoreInfoListener implements StoreInfoListener {
    public final Function1 callback;

    public OneStoreStoreInfoListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStoreInfoResponse(IapResult billingResult, String storeInfo) {
        OneStoreGetStoreInfoAction.Companion.onStoreInfoResult(callback, billingResult, storeInfo);
    }
}
