// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served: see BillingClient.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    private final List<ProductDetailsParams> productDetailsParamsList;
    private final String obfuscatedAccountId;
    private final String obfuscatedProfileId;

    private BillingFlowParams(List<ProductDetailsParams> list, String accountId, String profileId) {
        this.productDetailsParamsList = list;
        this.obfuscatedAccountId = accountId;
        this.obfuscatedProfileId = profileId;
    }

    public List<ProductDetailsParams> getProductDetailsParamsList() {
        return productDetailsParamsList;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public String getObfuscatedProfileId() {
        return obfuscatedProfileId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> list = new ArrayList<>();
        private String accountId;
        private String profileId;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.list = new ArrayList<>(list);
            return this;
        }

        public Builder setObfuscatedAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Builds even with an empty product list, whereas Play Billing's build() throws when no
         * product details are given.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(list, accountId, profileId);
        }
    }

    /** The product a flow buys. */
    public static final class ProductDetailsParams {
        private final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public ProductDetails getProductDetails() {
            return productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /**
             * Accepts a null ProductDetails, whereas Play Billing's builder throws when none is
             * set.
             */
            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
