package com.android.billingclient.api;

/**
 * Stand-in for the billing library's purchase (see BillingClient): a token and whether the store
 * has it acknowledged.
 */
public class Purchase {
    private final String purchaseToken;
    private final boolean acknowledged;

    public Purchase(String purchaseToken, boolean acknowledged) {
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
