// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served: see BillingClient.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A purchase the store holds; only a test builds one. */
public final class Purchase {
    /**
     * A top-level constant here, whereas Play Billing keeps it under Purchase.PurchaseState,
     * beside UNSPECIFIED_STATE (0) and PENDING (2).
     */
    public static final int PURCHASED = 1;

    /** The ids the buyer's order was tagged with. */
    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId;
        private final String obfuscatedProfileId;

        public AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            this.obfuscatedProfileId = obfuscatedProfileId;
        }

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }

        public String getObfuscatedProfileId() {
            return obfuscatedProfileId;
        }
    }

    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;
    private final int purchaseState;
    private final AccountIdentifiers accountIdentifiers;

    /**
     * Built from fields here, whereas Play Billing's public constructor takes the purchase JSON
     * and its signature.
     */
    public Purchase(String orderId, String purchaseToken, List<String> products, int purchaseState,
                    AccountIdentifiers accountIdentifiers) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
        this.purchaseState = purchaseState;
        this.accountIdentifiers = accountIdentifiers;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    @Override
    public String toString() {
        // Lists fields here, whereas Play Billing's toString prints the purchase JSON.
        return "Purchase{orderId=" + orderId + ", products=" + products + ", state=" + purchaseState + "}";
    }
}
