// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served: see BillingClient.
package com.android.billingclient.api;

/** A one-time product the store lists; only a test registers one. */
public final class ProductDetails {
    /** Price of the one-time offer. */
    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        public OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /**
     * Public here, whereas Play Billing makes ProductDetails only from the store's JSON reply and
     * offers no public constructor.
     */
    public ProductDetails(String productId, String productType, OneTimePurchaseOfferDetails offer) {
        this.productId = productId;
        this.productType = productType;
        this.oneTimePurchaseOfferDetails = offer;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }
}
