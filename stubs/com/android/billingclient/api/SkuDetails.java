package com.android.billingclient.api;

/**
 * Stand-in for the billing library's product details (see BillingClient): the product id.
 */
public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }
}
