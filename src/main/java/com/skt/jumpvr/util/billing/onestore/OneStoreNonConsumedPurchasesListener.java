package com.skt.jumpvr.util.billing.onestore;

import com.lanrania.sdk.iap.e_2;

import java.util.List;

import vb.l_2;

/**
 * Adapter that carries the purchase list, callback and manager into the OneStore non-consumed
 * purchases handler.
 */
public final class OneStoreNonConsumedPurchasesListener {
    public final List purchases;
    public final l_2 callback;
    public final OneStorePurchaseManager manager;

    public OneStoreNonConsumedPurchasesListener(List purchases, l_2 callback, OneStorePurchaseManager manager) {
        this.purchases = purchases;
        this.callback = callback;
        this.manager = manager;
    }

    /**
     * Argument order differs from the Google Play listener: purchases comes before callback here.
     */
    public final void onPurchasesQueried(e_2 billingResult, List purchaseList) {
        OneStorePurchaseManager$queryNonConsumedPurchases$1.onPurchasesResult(purchases, callback, manager, billingResult, purchaseList);
    }
}
