/*
 * Routes a OneStore purchases query response to one static result handler on the purchase
 * manager's companion. The purchase list, callback and manager are captured at construction and
 * passed along with the result code and returned purchases, so the listener keeps no state beyond
 * these three fields.
 */
package com.skt.jumpvr.util.billing.onestore;

import com.lanrania.sdk.iap.IapResult;
import com.lanrania.sdk.iap.PurchaseData;
import com.lanrania.sdk.iap.QueryPurchasesListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OneStoreNonConsumedPurchasesListener implements QueryPurchasesListener {
    public final List purchases;
    public final Function1 callback;
    public final OneStorePurchaseManager manager;

    public OneStoreNonConsumedPurchasesListener(List purchases, Function1 callback, OneStorePurchaseManager manager) {
        this.purchases = purchases;
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void onPurchasesResponse(IapResult billingResult, List<PurchaseData> purchaseList) {
        OneStorePurchaseManager.Companion.onPurchasesResult(purchases, callback, manager, billingResult, purchaseList);
    }
}
