package com.skt.jumpvr.util.billing.onestore;

import com.lanrania.sdk.iap.e_2;

import vb.l_2;

/**
 * Holds the callback so a store info result can be handed on to the OneStore store info handler.
 */
public final class OneStoreStoreInfoListener {
    public final l_2 callback;

    public OneStoreStoreInfoListener(l_2 callback) {
        this.callback = callback;
    }

    /**
     * Forwards the result and store info string as received, without checking either.
     */
    public final void onStoreInfoReceived(e_2 billingResult, String storeInfo) {
        OneStorePurchaseManager$getStoreInfo$1.onStoreInfoResult(callback, billingResult, storeInfo);
    }
}
