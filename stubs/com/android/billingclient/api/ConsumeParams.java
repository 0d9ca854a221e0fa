// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served: see BillingClient.
package com.android.billingclient.api;

public final class ConsumeParams {
    private final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Accepts a missing purchase token, whereas Play Billing's build() throws
         * IllegalArgumentException.
         */
        public ConsumeParams build() {
            return new ConsumeParams(purchaseToken);
        }
    }
}
