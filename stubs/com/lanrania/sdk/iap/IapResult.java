// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

public class IapResult {
    private final int responseCode;
    private final String message;

    public IapResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }

    public int getResponseCode() { return responseCode; }
    public String getMessage() { return message; }
    public boolean isSuccess() { return responseCode == PurchaseClient.ResponseCode.RESULT_OK; }
    public boolean isFailure() { return !isSuccess(); }

    @Override
    public String toString() { return "IapResult{responseCode=" + responseCode + ", message=" + message + "}"; }
}
