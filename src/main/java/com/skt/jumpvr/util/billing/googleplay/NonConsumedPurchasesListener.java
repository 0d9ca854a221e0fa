/*
 * Adapts a Play Billing purchases query to the Google purchase manager. It captures the caller's
 * callback and purchase list when built, and when the query answers it hands both to the manager
 * along with the billing result and the returned purchases.
 */
package com.skt.jumpvr.util.billing.googleplay;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NonConsumedPurchasesListener implements PurchasesResponseListener {
    public final Function1 callback;
    public final List purchases;
    public final GooglePurchaseManager manager;

    public NonConsumedPurchasesListener(Function1 callback, List purchases, GooglePurchaseManager manager) {
        this.callback = callback;
        this.purchases = purchases;
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        manager.onNonConsumedPurchases(callback, purchases, billingResult, purchaseList);
    }
}
