// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

import org.json.JSONException;
import org.json.JSONObject;

/** A product as the store lists it: its fields are read from the product's JSON. */
public class ProductDetail {
    private final String originalJson;
    private final JSONObject json;

    public ProductDetail(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
    }

    public String getProductId() { return json.optString("productId"); }
    public String getType() { return json.optString("type"); }
    public String getTitle() { return json.optString("title"); }
    public String getPrice() { return json.optString("price"); }
    /** The price in millionths of the currency unit, as a decimal string. */
    public String getPriceAmountMicros() { return json.optString("priceAmountMicros", "0"); }
    public String getPriceCurrencyCode() { return json.optString("priceCurrencyCode"); }
    public String getOriginalJson() { return originalJson; }

    @Override
    public String toString() { return "ProductDetail: " + originalJson; }
}
