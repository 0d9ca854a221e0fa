// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served. There is no
// Play Store here, so the store answers unpaid: a purchase flow ends with USER_CANCELED and no
// purchase, and no product or owned purchase exists, unless a test's own call registers a product
// (addTestProduct) or the outcome of the next flow (setNextTestPurchase). Owned purchases stay until
// consumed, as in the real store.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    // The store's state is shared by every client, as one Play account's would be.
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final Map<String, Purchase> ownedPurchases = new LinkedHashMap<>();
    private static Purchase nextPurchase;

    /** Lists a product in the store (tests only). */
    public static synchronized void addTestProduct(ProductDetails details) {
        products.put(details.getProductId(), details);
    }

    /** Makes the next purchase flow end paid with this purchase (tests only). */
    public static synchronized void setNextTestPurchase(Purchase purchase) {
        nextPurchase = purchase;
    }

    /** Empties the store: no products, no owned purchases, no paid flow pending. */
    public static synchronized void resetTestStore() {
        products.clear();
        ownedPurchases.clear();
        nextPurchase = null;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(ok());
    }

    public void endConnection() {
        connected = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = products.get(product.getProductId());
                if (details != null && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(ok(), found);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!connected) {
            listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
            return;
        }
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(ownedPurchases.values());
        }
        listener.onQueryPurchasesResponse(ok(), owned);
    }

    /**
     * The flow's outcome reaches the PurchasesUpdatedListener afterwards on the main thread: unpaid
     * (USER_CANCELED, no purchase) unless a test set the next purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextPurchase;
            nextPurchase = null;
            if (purchase != null) {
                ownedPurchases.put(purchase.getPurchaseToken(), purchase);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchase != null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(ok(), purchases);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "No payment was made."), null);
            }
        });
        return ok();
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!connected) {
            listener.onConsumeResponse(disconnected(), params.getPurchaseToken());
            return;
        }
        Purchase consumed;
        synchronized (BillingClient.class) {
            consumed = ownedPurchases.remove(params.getPurchaseToken());
        }
        BillingResult result = consumed != null ? ok()
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        listener.onConsumeResponse(result, params.getPurchaseToken());
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }
}
