// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

public class PurchaseFlowParams {
    private String productId;
    private String productName;
    private String productType;
    private String developerPayload;
    private String gameUserId;
    private boolean promotionApplicable;
    private int quantity = 1;
    private String oldPurchaseToken;
    private int prorationMode;

    private PurchaseFlowParams() { }

    public static Builder newBuilder() { return new Builder(); }

    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductType() { return productType; }
    public String getDeveloperPayload() { return developerPayload; }
    public String getGameUserId() { return gameUserId; }
    public boolean isPromotionApplicable() { return promotionApplicable; }
    public int getQuantity() { return quantity; }
    public String getOldPurchaseToken() { return oldPurchaseToken; }
    public int getProrationMode() { return prorationMode; }

    public static final class Builder {
        private final PurchaseFlowParams params = new PurchaseFlowParams();

        public Builder setProductId(String productId) { params.productId = productId; return this; }
        public Builder setProductName(String productName) { params.productName = productName; return this; }
        public Builder setProductType(String productType) { params.productType = productType; return this; }
        public Builder setDeveloperPayload(String developerPayload) { params.developerPayload = developerPayload; return this; }
        public Builder setGameUserId(String gameUserId) { params.gameUserId = gameUserId; return this; }
        public Builder setPromotionApplicable(boolean promotionApplicable) { params.promotionApplicable = promotionApplicable; return this; }
        public Builder setQuantity(int quantity) { params.quantity = quantity; return this; }
        public PurchaseFlowParams build() { return params; }
    }
}
