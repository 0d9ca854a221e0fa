package com.skt.jumpvr.util.billing.googleplay;

import com.android.billingclient.api.f_2;
import com.android.billingclient.api.k_2;

import java.util.List;

import vb.l_2;

/**
 * Adapter that forwards a purchase query result, together with the captured callback, purchase
 * list and manager, to the Google Play non-consumed purchases handler.
 */
public final class NonConsumedPurchasesListener implements k_2 {
    public final l_2 callback;
    public final List purchases;
    public final GooglePurchaseManager manager;

    public NonConsumedPurchasesListener(l_2 callback, List purchases, GooglePurchaseManager manager) {
        this.callback = callback;
        this.purchases = purchases;
        this.manager = manager;
    }

    @Override
    public final void a(f_2 billingResult, List purchaseList) {
        GooglePurchaseManager$queryNonConsumedPurchases$1.onPurchasesResult(callback, purchases, manager, billingResult, purchaseList);
    }
}
