// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

import android.app.Activity;

/**
 * Holds only some of the response codes ONE store IAP defines, such as none for service
 * unavailable or item already owned; this stub's store behaviour lives in PurchaseClientImpl.
 */
public abstract class PurchaseClient {
    public static final class ResponseCode {
        public static final int RESULT_OK = 0;
        public static final int RESULT_USER_CANCELED = 1;
        public static final int RESULT_ITEM_NOT_OWNED = 8;
        public static final int RESULT_NEED_LOGIN = 10;
        public static final int RESULT_NEED_UPDATE = 11;
        public static final int ERROR_ILLEGAL_ARGUMENT = 1003;
        public static final int ERROR_SERVICE_DISCONNECTED = 1007;
        public static final int ERROR_FEATURE_NOT_SUPPORTED = 1008;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subscription";
    }

    public abstract boolean isReady();
    public abstract void startConnection(PurchaseClientStateListener listener);
    public abstract void endConnection();
    public abstract IapResult launchPurchaseFlow(Activity activity, PurchaseFlowParams params);
    public abstract void consumeAsync(ConsumeParams params, ConsumeListener listener);
    public abstract void queryProductDetailsAsync(ProductDetailsParams params, ProductDetailsListener listener);
    public abstract void queryPurchasesAsync(String productType, QueryPurchasesListener listener);
    public abstract void launchLoginFlowAsync(Activity activity, IapResultListener listener);
    public abstract void launchUpdateOrInstallFlow(Activity activity, IapResultListener listener);
    public abstract void getStoreInfoAsync(StoreInfoListener listener);
}
