// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: its fields are read from the purchase's JSON. */
public class PurchaseData {
    private final String originalJson;
    private final String signature;
    private final JSONObject json;

    public PurchaseData(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getOrderId() { return json.optString("orderId"); }
    public String getPackageName() { return json.optString("packageName"); }
    public String getProductId() { return json.optString("productId"); }
    public long getPurchaseTime() { return json.optLong("purchaseTime"); }
    public String getPurchaseId() { return json.optString("purchaseId"); }
    public String getPurchaseToken() { return json.optString("purchaseToken"); }
    public String getDeveloperPayload() { return json.optString("developerPayload"); }
    public int getPurchaseState() { return json.optInt("purchaseState", 0); }
    public int getQuantity() { return json.optInt("quantity", 1); }
    public String getOriginalJson() { return originalJson; }
    public String getSignature() { return signature; }

    @Override
    public String toString() { return "PurchaseData: " + originalJson; }
}
