// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

public class ConsumeParams {
    private PurchaseData purchaseData;
    private String developerPayload;

    private ConsumeParams() { }

    public static Builder newBuilder() { return new Builder(); }

    public PurchaseData getPurchaseData() { return purchaseData; }
    public String getDeveloperPayload() { return developerPayload; }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseData(PurchaseData purchaseData) { params.purchaseData = purchaseData; return this; }
        public Builder setDeveloperPayload(String developerPayload) { params.developerPayload = developerPayload; return this; }
        public ConsumeParams build() { return params; }
    }
}
