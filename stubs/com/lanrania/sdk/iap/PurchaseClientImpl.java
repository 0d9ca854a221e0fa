// Stand-in for the ONE store in-app purchase SDK's client (com.lanrania.sdk.iap, the app's copy of ONE store
// IAP v21), which is not served. There is no ONE store here, so the store answers unpaid: a purchase flow
// ends with RESULT_USER_CANCELED and no purchase, and no product or owned purchase exists, unless a test's
// own call lists a product (addTestProduct) or sets the outcome of the next flow (setNextTestPurchase).
// Owned purchases stay until consumed, as in the real store. Login and update flows answer RESULT_OK.
package com.lanrania.sdk.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PurchaseClientImpl extends PurchaseClient {
    // The store's state is shared by every client, as one ONE store account's would be.
    private static final Map<String, ProductDetail> products = new LinkedHashMap<>();
    private static final Map<String, PurchaseData> ownedPurchases = new LinkedHashMap<>();
    private static PurchaseData nextPurchase;
    private static String storeCode = "";

    /** Lists a product in the store (tests only). */
    public static synchronized void addTestProduct(ProductDetail detail) {
        products.put(detail.getProductId(), detail);
    }

    /** Makes the next purchase flow end paid with this purchase (tests only). */
    public static synchronized void setNextTestPurchase(PurchaseData purchase) {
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

    public PurchaseClientImpl(Context context, String base64PublicKey, PurchasesUpdatedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        this.purchasesUpdatedListener = listener;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void startConnection(PurchaseClientStateListener listener) {
        connected = true;
        listener.onSetupFinished(ok());
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    /**
     * The flow's outcome reaches the PurchasesUpdatedListener afterwards on the main thread: unpaid
     * (RESULT_USER_CANCELED, no purchase) unless a test set the next purchase.
     */
    @Override
    public IapResult launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        if (!connected) {
            return disconnected();
        }
        final PurchaseData purchase;
        synchronized (PurchaseClientImpl.class) {
            purchase = nextPurchase;
            nextPurchase = null;
            if (purchase != null) {
                ownedPurchases.put(purchase.getPurchaseToken(), purchase);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (purchase != null) {
                List<PurchaseData> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(ok(), purchases);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new IapResult(ResponseCode.RESULT_USER_CANCELED, "No payment was made."), null);
            }
        });
        return ok();
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeListener listener) {
        if (!connected) {
            listener.onConsumeResponse(disconnected(), params.getPurchaseData());
            return;
        }
        PurchaseData consumed;
        synchronized (PurchaseClientImpl.class) {
            consumed = ownedPurchases.remove(params.getPurchaseData().getPurchaseToken());
        }
        IapResult result = consumed != null ? ok()
                : new IapResult(ResponseCode.RESULT_ITEM_NOT_OWNED, "Item is not owned by the user.");
        listener.onConsumeResponse(result, consumed);
    }

    @Override
    public void queryProductDetailsAsync(ProductDetailsParams params, ProductDetailsListener listener) {
        if (!connected) {
            listener.onProductDetailsResponse(disconnected(), null);
            return;
        }
        List<ProductDetail> found = new ArrayList<>();
        synchronized (PurchaseClientImpl.class) {
            for (String productId : params.getProductIdList()) {
                ProductDetail detail = products.get(productId);
                if (detail != null) {
                    found.add(detail);
                }
            }
        }
        listener.onProductDetailsResponse(ok(), found);
    }

    @Override
    public void queryPurchasesAsync(String productType, QueryPurchasesListener listener) {
        if (!connected) {
            listener.onPurchasesResponse(disconnected(), null);
            return;
        }
        List<PurchaseData> owned;
        synchronized (PurchaseClientImpl.class) {
            owned = new ArrayList<>(ownedPurchases.values());
        }
        listener.onPurchasesResponse(ok(), owned);
    }

    @Override
    public void launchLoginFlowAsync(Activity activity, IapResultListener listener) {
        listener.onResponse(ok());
    }

    @Override
    public void launchUpdateOrInstallFlow(Activity activity, IapResultListener listener) {
        listener.onResponse(ok());
    }

    @Override
    public void getStoreInfoAsync(StoreInfoListener listener) {
        if (!connected) {
            listener.onStoreInfoResponse(disconnected(), "");
            return;
        }
        listener.onStoreInfoResponse(ok(), storeCode);
    }

    private static IapResult ok() {
        return new IapResult(ResponseCode.RESULT_OK, "");
    }

    private static IapResult disconnected() {
        return new IapResult(ResponseCode.ERROR_SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }
}
