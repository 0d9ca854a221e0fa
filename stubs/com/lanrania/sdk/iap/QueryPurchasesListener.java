// Stand-in for the ONE store in-app purchase SDK (com.lanrania.sdk.iap, the app's copy of ONE store IAP v21), which
// is not served: only the members the app calls, under the SDK's own names.
package com.lanrania.sdk.iap;

import java.util.List;

public interface QueryPurchasesListener {
    void onPurchasesResponse(IapResult iapResult, List<PurchaseData> purchaseDataList);
}
