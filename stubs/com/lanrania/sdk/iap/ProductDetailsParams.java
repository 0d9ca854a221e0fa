// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

import java.util.List;

public class ProductDetailsParams {
    private List<String> productIdList;
    private String productType;

    private ProductDetailsParams() { }

    public static Builder newBuilder() { return new Builder(); }

    public List<String> getProductIdList() { return productIdList; }
    public String getProductType() { return productType; }

    public static final class Builder {
        private final ProductDetailsParams params = new ProductDetailsParams();

        public Builder setProductIdList(List<String> productIdList) { params.productIdList = productIdList; return this; }
        public Builder setProductType(String productType) { params.productType = productType; return this; }
        public ProductDetailsParams build() { return params; }
    }
}
